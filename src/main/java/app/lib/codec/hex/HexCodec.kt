package app.lib.codec.hex

/** The bytes as upper-case hex, two digits each: "KP1".toByteArray() gives "4B5031". */
fun ByteArray.bytesToHexString(): String =
    joinToString("") { String.format("%02X", it.toInt() and 0xFF) }
