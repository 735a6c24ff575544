package com.google.firebase.ktx

/** Stand-in for the Firebase KTX entry point (receiver of the remoteConfig extension). */
object Firebase
