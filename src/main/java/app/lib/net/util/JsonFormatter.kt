package app.lib.net.util

/**
 * Pretty-prints one JSON text for the request log: two-space indent, a line per member and per
 * array element; text inside strings is copied as is.
 */
object JsonFormatter {

    fun format(json: String): String {
        val out = StringBuilder()
        var indent = 0
        var inString = false
        var i = 0
        while (i < json.length) {
            val c = json[i]
            if (inString) {
                out.append(c)
                if (c == '\\' && i + 1 < json.length) {
                    out.append(json[++i])
                } else if (c == '"') {
                    inString = false
                }
            } else when (c) {
                '"' -> { inString = true; out.append(c) }
                '{', '[' -> {
                    out.append(c)
                    val close = if (c == '{') '}' else ']'
                    val next = json.substring(i + 1).trimStart().firstOrNull()
                    if (next == close) {
                        out.append(close)
                        i = json.indexOf(close, i + 1)
                    } else {
                        indent++
                        newLine(out, indent)
                    }
                }
                '}', ']' -> { indent--; newLine(out, indent); out.append(c) }
                ',' -> { out.append(c); newLine(out, indent) }
                ':' -> out.append(": ")
                ' ', '\t', '\n', '\r' -> {}
                else -> out.append(c)
            }
            i++
        }
        return out.toString()
    }

    private fun newLine(out: StringBuilder, indent: Int) {
        out.append('\n')
        repeat(indent.coerceAtLeast(0)) { out.append("  ") }
    }
}
