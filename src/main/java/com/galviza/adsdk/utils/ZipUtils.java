package com.galviza.adsdk.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipUtils {
    private ZipUtils() {
    }

    /** Unpacks a zip file into a folder; entries that would land outside it are refused. */
    public static void unzipFile(String zipFilePath, String destDirPath) throws IOException {
        File destDir = new File(destDirPath);
        if (!destDir.exists() && !destDir.mkdirs()) {
            throw new IOException("Cannot create " + destDirPath);
        }
        // The trailing separator stops a sibling such as "/data/out2" from passing the prefix
        // check for "/data/out".
        String destCanonical = destDir.getCanonicalPath() + File.separator;
        byte[] buf = new byte[8192];
        try (InputStream in = new FileInputStream(zipFilePath); ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(destDir, entry.getName());
                // Canonical paths resolve ".." and symlinks before the check, so "../x" is
                // refused.
                if (!out.getCanonicalPath().startsWith(destCanonical)) {
                    throw new IOException("Zip entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    // A failed mkdirs is ignored here. Writing into the missing folder then throws
                    // instead.
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                // An existing file is overwritten. zip.read stops at the end of the current entry.
                try (OutputStream os = new FileOutputStream(out)) {
                    int len;
                    while ((len = zip.read(buf)) != -1) {
                        os.write(buf, 0, len);
                    }
                }
            }
        }
    }
}
