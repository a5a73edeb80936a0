/*
 * Serves a byte array as the content of a proxy file descriptor, answering the platform's size and
 * read callbacks. All access is synchronized. clear, which also runs on release, zero-fills the
 * array it was given and drops it. After that, size and read fail with EBADF.
 */
package expo.modules.eluniversalhemerotecapdf

import android.os.ProxyFileDescriptorCallback
import android.system.ErrnoException
import android.system.OsConstants

internal class ByteArrayProxyFileDescriptorCallback(
    bytes: ByteArray,
) : ProxyFileDescriptorCallback() {
    private var content: ByteArray? = bytes

    @Synchronized
    override fun onGetSize(): Long = content?.size?.toLong()
        ?: throw ErrnoException("onGetSize", OsConstants.EBADF)

    @Synchronized
    override fun onRead(
        offset: Long,
        size: Int,
        data: ByteArray,
    ): Int {
        val source = content
            ?: throw ErrnoException("onRead", OsConstants.EBADF)
        if (offset < 0 || offset > source.size) {
            throw ErrnoException("onRead", OsConstants.EINVAL)
        }
        // Reading exactly at the end returns 0 to signal end of file. With 100 bytes, offset 100
        // gives 0 and offset 101 gives EINVAL.
        if (offset == source.size.toLong()) return 0

        val start = offset.toInt()
        val byteCount = minOf(size, data.size, source.size - start)
        source.copyInto(data, destinationOffset = 0, startIndex = start, endIndex = start + byteCount)
        return byteCount
    }

    override fun onRelease() {
        clear()
    }

    @Synchronized
    fun clear() {
        content?.fill(0)
        content = null
    }
}
