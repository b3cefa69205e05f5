package com.torvivo.www.ui.fragment
