package com.torvivo.www.pages.cashier
