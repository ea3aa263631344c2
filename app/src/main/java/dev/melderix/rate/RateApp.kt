package dev.melderix.rate

import android.app.Application

class RateApp : Application()
