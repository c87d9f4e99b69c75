/*
 * Reads text lines from an InputStream through an 8 KB buffer and accepts only the default charset
 * constant. readLine scans the buffered bytes for a newline and drops a carriage return directly
 * before it. When a line runs past the buffer, readLine copies chunks into a growable byte stream
 * and calls fill until a newline arrives. fill throws EOFException at end of stream, so a last
 * line with no newline is not returned. readLine and close both lock on the input stream, and a
 * null buf marks the reader closed.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader implements Closeable {
    //原始数据输入流
    public final InputStream inputStream;
    //字符集编码
    public final Charset charset;
    //用于读取原始数据的缓冲区（8k）
    public byte[] buf;
    //缓冲区读取的位置
    public int pos;
    //缓冲区的大小
    public int end;

    public LineReader(InputStream inputStream, Charset charset) {
        // A null charset throws NullPointerException, and any charset other than DEFAULT_CHARSET
        // is rejected.
        if (charset != null) {
            if (charset.equals(CharsetConstants.DEFAULT_CHARSET)) {
                this.inputStream = inputStream;
                this.charset = charset;
                this.buf = new byte[8192];
            } else {
                throw new IllegalArgumentException("Unsupported encoding");
            }
        } else {
            throw null;
        }
    }

    @Override
    public void close() throws IOException {
        synchronized(this.inputStream) {
            // Because buf is set to null, a second close does not close the stream again.
            if (this.buf != null) {
                this.buf = null;
                this.inputStream.close();
            }
        }
    }

    public String readLine() throws IOException {
        synchronized(this.inputStream) {
            //获取缓冲区与字符集
            byte[] buffer = this.buf;
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            } else {
                //如果已达数据结尾，填充数据
                if (this.pos >= this.end) {
                    // The buffer is refilled only once every buffered byte has been used; fill
                    // then resets pos to 0 and end to the number of bytes read.
                    this.fill();
                }

                int i;
                //找到一行字符的数据结尾
                for(i = this.pos; i != this.end; ++i) {
                    //\n（0x0A）
                    if (this.buf[i] == 10) {
                        //行结束位置（去掉\r）
                        int lineEnd;
                        // A newline at pos is an empty line, so there is no earlier byte to test
                        // for a carriage return. For example, the bytes "ab\r\n" from pos 0 give
                        // i=3 and lineEnd=2, return "ab", and move pos to 4.
                        if (i != this.pos) {
                            //\r(0x0d)
                            lineEnd = i - 1;
                            if (this.buf[lineEnd] != 13) {
                                lineEnd = i;
                            }
                        } else {
                            lineEnd = i;
                        }

                        //分割成String
                        String s = new String(this.buf, this.pos, lineEnd - this.pos, this.charset.name());
                        //读取下一行的初始位置
                        this.pos = i + 1;
                        return s;
                    }
                }

                // 跨缓冲区的行，toString 时去掉结尾的\r
                ByteArrayOutputStream out = new ByteArrayOutputStream(this.end - this.pos + 80) {
                    @Override
                    public String toString() {
                        // The carriage return is removed here because it may have been copied in
                        // an earlier chunk than the newline that ends the line.
                        int length = count > 0 && buf[count - 1] == 13 ? count - 1 : count;
                        try {
                            return new String(buf, 0, length, LineReader.this.charset.name());
                        } catch (UnsupportedEncodingException e) {
                            throw new AssertionError(e);
                        }
                    }
                };

                byte[] buffer1;
                while(true) {
                    buffer1 = this.buf;
                    out.write(buffer1, this.pos, this.end - this.pos);
                    // If fill throws at end of stream, end stays -1, so a later readLine sees pos
                    // >= end and calls fill again instead of returning bytes that were already
                    // copied.
                    this.end = -1;
                    this.fill();

                    for(i = this.pos; i != this.end; ++i) {
                        if (this.buf[i] == 10) {
                            // Nothing is written when the newline is the first byte of the new
                            // chunk.
                            if (i != this.pos) {
                                out.write(this.buf, this.pos, i - this.pos);
                            }

                            this.pos = i + 1;
                            return out.toString();
                        }
                    }
                }
            }
        }
    }

    public final void fill() throws IOException {
        InputStream in = this.inputStream;
        byte[] buffer = this.buf;
        int len = in.read(buffer, 0, buffer.length);
        if (len == -1) {
            throw new EOFException();
        } else {
            this.pos = 0;
            this.end = len;
        }
    }
}
