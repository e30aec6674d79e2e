// Stand-in for Firebase common ktx (not served here): the Firebase entry object the ktx extensions hang on.
package com.google.firebase.ktx

object Firebase
