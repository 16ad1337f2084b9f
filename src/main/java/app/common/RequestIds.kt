package app.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random

// Kept apart from CommonKt.kt, which reaches the screens, so the request models can use it.

fun generateRequestId(): String {
    val timestamp = SimpleDateFormat("yyyyMMddHHmmssSSS").format(Date())
    val random = ('a'..'z').randomString(4)
    return timestamp + random
}

fun ClosedRange<Char>.randomString(length: Int): String {
    return (1..length)
        .map { start + Random().nextInt(endInclusive - start + 1) }
        .joinToString("")
}
