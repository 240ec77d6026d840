/*
 * Read-only accessors for a name, a label, a URL and an Info object.
 */
package app.data;

import info.Info;

public interface Descriptor {
    String getName();
    String getLabel();
    String getUrl();
    Info getInfo();
}
