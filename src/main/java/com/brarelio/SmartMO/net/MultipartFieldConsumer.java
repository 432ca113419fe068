package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.ui.views.EmptyStateView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

// kind 0 adds headers, kind 1 adds encoded form pairs, any other kind adds multipart parts.
public final class MultipartFieldConsumer implements BiConsumer {
    public final int kind;
    public final Object target;

    public MultipartFieldConsumer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Name is always cast to String; the value's expected class depends on kind, and a mismatch
     * throws ClassCastException.
     */
    @Override // java.util.function.BiConsumer
    public final void accept(Object name, Object value) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((l4.o_2) obj).a((String) name, (String) value);
                break;
            case 1:
                // Each name and each value goes into its own list at the same position, so the two
                // lists stay the same length.
                String str = (String) name;
                String str2 = (String) value;
                EmptyStateView emptyStateView = (EmptyStateView) obj;
                Y3.c_2.e(str, "name");
                Y3.c_2.e(str2, "value");
                ((ArrayList) emptyStateView.names).add(A4.a.b(str, 0, 0, " !\"#$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, null, 91));
                ((ArrayList) emptyStateView.values).add(A4.a.b(str2, 0, 0, " !\"#$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, null, 91));
                break;
            default:
                String str3 = (String) name;
                boolean z = value instanceof List;
                A0.h bodyBuilder = (A0.h) obj;
                // A List value expands to one part per File element under the same name; non-File
                // elements are skipped.
                if (z) {
                    ((List) value).forEach(new ReportItemConsumer(bodyBuilder, str3, 0));
                    break;
                } else {
                    if (value instanceof File) {
                        File file = (File) value;
                        // The part's file name is the file's own name, and its type is always
                        // application/octet-stream.
                        String name2 = file.getName();
                        Y3.f_2 companion = l4.r_2.d;
                        l4.r_2 mediaTypeOf = E2.q_2.S("application/octet-stream");
                        int i = l4.z_2.a;
                        l4.x_2 fileBody = new l4.x_2(mediaTypeOf, file);
                        bodyBuilder.n(str3, name2, fileBody);
                    } else if (value instanceof byte[]) {
                        // Byte arrays always get the file name "filename.jpg" whatever their
                        // content.
                        byte[] bArr = (byte[]) value;
                        Y3.f_2 companion2 = l4.r_2.d;
                        l4.r_2 mediaTypeOf2 = E2.q_2.S("application/octet-stream");
                        int i2 = l4.z_2.a;
                        Y3.c_2.e(bArr, "content");
                        int length = bArr.length;
                        m4.d.a(bArr.length, 0, length);
                        l4.y_2 byteBody = new l4.y_2(mediaTypeOf2, length, bArr, 0);
                        bodyBuilder.n(str3, "filename.jpg", byteBody);
                    } else {
                        // Any value that is not a List, File or byte[] must be a String, else
                        // ClassCastException.
                        String str4 = (String) value;
                        Y3.c_2.e(str3, "name");
                        Y3.c_2.e(str4, "value");
                        int i3 = l4.z_2.a;
                        l4.s_2 part = W2.m_2.h(str3, null, com.bumptech.glide.c_2.m(str4, null));
                        ((ArrayList) bodyBuilder.d_3).add(part);
                        break;
                    }
                }
        }
    }
}
