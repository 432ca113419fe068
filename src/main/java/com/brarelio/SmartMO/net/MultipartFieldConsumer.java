/*
 * Writes one name and value pair into an OkHttp builder per call, for use with Map.forEach; kind
 * picks the builder type that target is cast to. uploadFile passes kind 2 with a
 * MultipartBody.Builder, where File, byte[] and List values become file parts and any other value
 * becomes a plain form field.
 */
package com.brarelio.SmartMO.net;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

// kind 0 adds headers, kind 1 adds encoded form pairs, any other kind adds multipart parts.
public final class MultipartFieldConsumer implements BiConsumer {
    /**
     * Selects the branch in accept; target must be the builder that branch casts to, or accept
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public MultipartFieldConsumer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object name, Object value) {
        Object obj = this.target;
        switch (this.kind) {
            // Kind 0 adds the pair as a URL query parameter on an HttpUrl.Builder; both name and
            // value must be Strings.
            case 0:
                ((okhttp3.HttpUrl.Builder) obj).addQueryParameter((String) name, (String) value);
                break;
            case 1:
                // The form builder encodes each name and value and keeps them in order.
                String str = (String) name;
                String str2 = (String) value;
                ((okhttp3.FormBody.Builder) obj).add(str, str2);
                break;
            default:
                String str3 = (String) name;
                // A List value adds one part per File element, all under the same name;
                // ReportItemConsumer mode 0 skips other elements, e.g. a list of a.jpg and the
                // string "x" yields one part.
                boolean z = value instanceof List;
                okhttp3.MultipartBody.Builder bodyBuilder = (okhttp3.MultipartBody.Builder) obj;
                if (z) {
                    ((List) value).forEach(new ReportItemConsumer(bodyBuilder, str3, 0));
                    break;
                } else {
                    if (value instanceof File) {
                        File file = (File) value;
                        String name2 = file.getName();
                        okhttp3.MediaType.Companion companion = okhttp3.MediaType.Companion;
                        okhttp3.MediaType mediaTypeOf = okhttp3.MediaType.get("application/octet-stream");
                        okhttp3.RequestBody fileBody = okhttp3.RequestBody.create(file, mediaTypeOf);
                        bodyBuilder.addFormDataPart(str3, name2, fileBody);
                    } else if (value instanceof byte[]) {
                        byte[] bArr = (byte[]) value;
                        okhttp3.MediaType.Companion companion2 = okhttp3.MediaType.Companion;
                        okhttp3.MediaType mediaTypeOf2 = okhttp3.MediaType.get("application/octet-stream");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bArr, "content");
                        int length = bArr.length;
                        okhttp3.internal.Util.checkOffsetAndCount(bArr.length, 0, length);
                        okhttp3.RequestBody byteBody = okhttp3.RequestBody.create(bArr, mediaTypeOf2, 0, length);
                        bodyBuilder.addFormDataPart(str3, "filename.jpg", byteBody);
                    } else {
                        // Any other value is cast to String, so an Integer throws
                        // ClassCastException and null fails the not-null check; the resulting part
                        // has no file name and no media type.
                        String str4 = (String) value;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "name");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str4, "value");
                        okhttp3.MultipartBody.Part part = okhttp3.MultipartBody.Part.createFormData(str3, null, okhttp3.RequestBody.create(str4, null));
                        bodyBuilder.addPart(part);
                        break;
                    }
                }
        }
    }
}
