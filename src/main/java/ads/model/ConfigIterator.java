/*
 * Value describing a web view configuration: a version, an entry point, a list of additional files
 * and a type, compared by all four. toString labels it WebViewConfiguration.
 */
package ads.model;

import java.util.List;

public final class ConfigIterator {

    public final List additionalFiles;

    public final String entryPoint;

    public final String type;
    public final int version;

    /**
     * Arguments come in a different order from the fields: entryPoint, additionalFiles, type, then
     * version.
     */
    public ConfigIterator(String entryPoint, List additionalFiles, String type, int version) {
        this.version = version;
        this.entryPoint = entryPoint;
        // The list is stored as passed, so changing it later changes the equals and hashCode
        // results.
        this.additionalFiles = additionalFiles;
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ConfigIterator) && this.version == ((ConfigIterator) obj).version && this.entryPoint.equals(((ConfigIterator) obj).entryPoint) && this.additionalFiles.equals(((ConfigIterator) obj).additionalFiles) && this.type.equals(((ConfigIterator) obj).type);
    }

    public final int hashCode() {
        // Hash is ((version * 31 + entryPoint.hashCode()) * 31 + additionalFiles.hashCode()) * 31
        // + type.hashCode().
        return this.type.hashCode() + ((this.additionalFiles.hashCode() + (Integer.hashCode(this.version) * 31 + this.entryPoint.hashCode()) * 31) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("WebViewConfiguration(version=");
        builder.append(this.version);
        builder.append(", entryPoint=");
        builder.append(this.entryPoint);
        builder.append(", additionalFiles=");
        builder.append(this.additionalFiles);
        builder.append(", type=");
        return builder.append(this.type).append(')').toString();
    }
}
