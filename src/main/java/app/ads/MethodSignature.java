package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import x1.HashUtils;

import java.util.ArrayList;

public final class MethodSignature {
    public final Class targetClass;
    public final String methodName;
    public final ArrayList arguments;

    public MethodSignature(Object obj, String str, ArrayList arrayList) {
        if (obj instanceof Class) {
            this.targetClass = (Class) obj;
        } else {
            this.targetClass = obj.getClass();
        }
        this.methodName = str;
        this.arguments = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MethodSignature methodSignature = (MethodSignature) obj;
        if (!this.targetClass.equals(methodSignature.targetClass) || !this.methodName.equals(methodSignature.methodName)) {
            return false;
        }
        return this.arguments.equals(methodSignature.arguments);
    }

    @Override
    public final int hashCode() {
        return this.arguments.hashCode() + HashUtils.mixHash(this.targetClass.hashCode() * 31, 31, this.methodName);
    }

    @Override
    public final String toString() {
        return new StringBuilder(StringFog.decrypt("", "")).append(StringFog.decrypt("", "")).append(this.targetClass).append(StringFog.decrypt("", "")).append(this.methodName).append('\'').append(StringFog.decrypt("", "")).append(this.arguments).append('}').toString();
    }
}
