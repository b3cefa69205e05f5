package com.torvivo.www.ui

class ClockTypeBean(val Name: String, val Value: Int)
