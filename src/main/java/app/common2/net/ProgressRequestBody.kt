package app.common2.net

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.File

/** A file upload body that reports how far the upload has got (0..100) while it is written. */
class ProgressRequestBody(
    private val file: File,
    private val contentType: String,
    private val listener: ProgressListener
) : RequestBody() {

    fun interface ProgressListener {
        fun onProgress(progress: Int)
    }

    override fun contentType() = contentType.toMediaTypeOrNull()

    override fun contentLength() = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var written = 0L
        var lastReported = -1
        file.source().use { source ->
            while (true) {
                val read = source.read(sink.buffer, SEGMENT)
                if (read == -1L) break
                written += read
                sink.flush()
                val progress = if (total > 0) (written * 100 / total).toInt() else 100
                if (progress != lastReported) {
                    lastReported = progress
                    listener.onProgress(progress)
                }
            }
        }
    }

    private companion object {
        const val SEGMENT = 8192L
    }
}
