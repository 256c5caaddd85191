/*
 * Writes a readable account of one HTTP exchange into a StringBuffer supplied by
 * LoggingInterceptor, which calls it after the response has arrived. The level controls how much
 * is written. NONE stops after the opening banner, BASIC gives the request line plus the response
 * status and timing, HEADERS adds both header sets, and BODY also adds bodies that look like text.
 * isPlaintext and bodyEncoded decide whether a body is printed or replaced by a short "omitted"
 * note.
 */
package com.sellebex.roombox.core.network.retrofit.interceptor;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;


public class LoggingFormater {
    /**
     * Appends to requestInfo instead of returning a string, so whatever was written before an
     * exception is still there for the interceptor's failure log.
     */
    public static void formater(Interceptor.Chain chain, Request request, Response response, StringBuffer requestInfo, LoggingInterceptor.Level level) throws IOException {
        requestInfo.append("\n " + "\n=======================================接口访问开始========================================\n");
        if (level == LoggingInterceptor.Level.NONE) {
            return;
        }
        boolean logBody = (level == LoggingInterceptor.Level.BODY);
        // BODY implies HEADERS, so logHeaders is true at both levels.
        boolean logHeaders = logBody || (level == LoggingInterceptor.Level.HEADERS);
        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;
        Connection connection = chain.connection();
        // When no connection is available, the protocol is printed as HTTP/1.1.
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        String startLine = "-->"
                + "\n"
                + "请求类型" + " "
                + request.method()
                + "\n"
                + "接口地址："
                + request.url()
                + "\n"
                + "请求协议："
                + protocol;
        // The start line carries the body size only when headers are not logged; at HEADERS or
        // BODY the size appears as a Content-Length line instead.
        if (!logHeaders && hasRequestBody) {
            startLine += " (" + requestBody.contentLength() + "-byte body)\n";
        }
        requestInfo.append(startLine + "\n");
        if (logHeaders) {
            if (hasRequestBody) {
                if (requestBody.contentType() != null) {
                    requestInfo.append("Content-Type: " + requestBody.contentType() + "\n");
                }
                // A length of -1 means unknown, so the line is skipped.
                if (requestBody.contentLength() != -1) {
                    requestInfo.append("Content-Length: " + requestBody.contentLength() + "\n");
                }
            }
            Headers headers = request.headers();
            for (int index = 0, count = headers.size(); index < count; index++) {
                String name = headers.name(index);
                // Content-Type and Content-Length were already written from the body above, so
                // headers with those names are skipped to avoid printing them twice.
                if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                    requestInfo.append(name + ": " + headers.value(index) + "\n");
                }
            }
            if (!logBody || !hasRequestBody) {
                requestInfo.append("--> END " + request.method() + "\n");
            } else {
                // A Content-Encoding other than identity, such as gzip, means the raw bytes are
                // not readable text, so the body is left out.
                if (bodyEncoded(request.headers())) {
                    requestInfo.append("--> END " + request.method() + " (encoded body omitted)\n");
                } else {
                    Buffer buffer = new Buffer();
                    // Copies the request body into a local buffer used only for this log text.
                    requestBody.writeTo(buffer);

                    Charset charset = LoggingInterceptor.UTF8;
                    MediaType contentType = requestBody.contentType();
                    if (contentType != null) {
                        // Takes the charset from Content-Type, e.g. "text/plain;
                        // charset=ISO-8859-1" gives ISO-8859-1; when there is no charset
                        // parameter, UTF-8 stays.
                        charset = contentType.charset(LoggingInterceptor.UTF8);
                    }
                    if (isPlaintext(buffer)) {

                        requestInfo.append("请求参数:+\n" + buffer.readString(charset) + "\n");
                        requestInfo.append("--> END " + request.method()
                                + " (" + requestBody.contentLength() + "-byte body)\n");
                    } else {
                        requestInfo.append("--> END " + request.method() + " (binary "
                                + requestBody.contentLength() + "-byte body omitted)\n");
                    }
                }
            }
        }
        // From the moment the request was sent to the moment its response headers came back.
        long tookMs = response.receivedResponseAtMillis() - response.sentRequestAtMillis();
        ResponseBody responseBody = response.body();
        long responseBodyContentLength = responseBody.contentLength();
        // For example, a Content-Length of 512 gives "512-byte" and an unknown length of -1 gives
        // "unknown-length"; this text appears only when headers are not logged.
        String bodySize = responseBodyContentLength != -1 ? responseBodyContentLength + "-byte" : "unknown-length";

        String responseAllInfo = "code" + response.code() + "\n" + "message" + response.message()
                + "\n" + "request" + response.request().url() + "\n "
                + "(" + tookMs
                + "ms"
                + (!logHeaders ? ", " + bodySize + " body" : "")
                + ')'+"\n";

        requestInfo.append(responseAllInfo);

        if (logHeaders) {
            Headers headers = response.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                requestInfo.append(headers.name(i) + ": " + headers.value(i) + "\n");
            }
            if (!logBody) {
                requestInfo.append("<-- END HTTP" + "\n");
            } else if (bodyEncoded(response.headers())) {
                requestInfo.append("<-- END HTTP (encoded body omitted)" + "\n");
            } else {
                BufferedSource source = responseBody.source();
                // Buffers the whole body up to the end of the stream without consuming it, so the
                // code that later reads the response still gets the full body from the same
                // source.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer();
                Charset charset = LoggingInterceptor.UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(LoggingInterceptor.UTF8);
                }
                // For a binary body only a size note is written and the method returns early, so
                // the closing banner is not appended.
                if (!isPlaintext(buffer)) {
                    requestInfo.append("<-- END HTTP (binary " + buffer.size() + "-byte body omitted \n");
                    return;
                }
                // A declared length of 0 skips the body text, while an unknown length of -1 still
                // prints it.
                if (responseBodyContentLength != 0) {
                    // Reading from a clone leaves the buffered bytes in place for the real
                    // consumer.
                    String bodyJsonData = buffer.clone().readString(charset);
                    requestInfo.append("响应数据："+"\n");

                    try {
                        JSONObject jsonObject = new JSONObject(bodyJsonData);
                        // A valid JSON object is re-indented with four spaces. Anything else, such
                        // as a JSON array or plain text, makes the constructor throw, and the raw
                        // string is appended instead.
                        requestInfo.append(jsonObject.toString(4));
                    } catch (Exception e) {
                        e.printStackTrace();
                        requestInfo.append(bodyJsonData);
                    }
                }

                // buffer.size() is the number of body bytes buffered at this point.
                requestInfo.append("\n"+"END HTTP (" + buffer.size() + "-bit body)" +"\n");
                requestInfo.append("=======================================接口访问结束========================================");
            }
        }
    }

    /**
     * Looks at no more than the first 64 bytes and at most 16 code points; any control character
     * that is not whitespace, such as a zero byte, marks the content as binary.
     */
    public static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    public static boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // A missing Content-Encoding, or "identity" in any letter case, counts as not encoded.
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

}
