/*
 * Helpers for local files: creating directory trees, deleting a directory tree, renaming inside
 * one folder and extracting a zip archive. unzip walks every entry, turns backslashes into
 * slashes, drops names containing "../" and hands the rest to extractEntry, which creates parent
 * folders through ensureDir and copies the bytes. The two share a list of touched paths, so the
 * caller learns which files were written even when extraction stops early.
 */
package app.offline;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileUtils {


    /**
     * 确保文件夹存在
     * 包括多级
     */
    public static boolean ensureDir(File dirDir) {
        if (dirDir == null) {
            return false;
        }

        // An existing path succeeds only if it is already a directory; a regular file with that
        // name makes this return false and is not replaced. mkdirs also creates any missing
        // parents.
        if (dirDir.exists()) {
            return dirDir.isDirectory();
        } else {
            return dirDir.mkdirs();
        }
    }

    /**
     * 递归删除文件夹，及其内部内容
     */
    public static boolean deleteRecursively(File fileOrDirectory) {
        // A path that is already gone counts as deleted.
        if (!fileOrDirectory.exists()) {
            return true;
        }

        // Only directories are handled here; a regular file path returns false and stays in place.
        if (!fileOrDirectory.isDirectory()) {
            return false;
        }

        // listFiles may return null, for example on an I/O error, and an empty directory gives an
        // empty array; both go straight to deleting the directory itself.
        File[] childList = fileOrDirectory.listFiles();
        if (childList != null && childList.length > 0) {
            // The first child that cannot be removed ends the walk with false, so later siblings
            // and the directory itself remain.
            for (File child : childList) {
                if (child.isFile()) {
                    if (!child.delete()) {
                        return false;
                    }
                } else if (child.isDirectory()) {
                    if (!deleteRecursively(child)) {
                        return false;
                    }
                }
            }
        }
        // The directory is removed last, after its contents, because delete fails on a non-empty
        // directory.
        return fileOrDirectory.delete();
    }

    /**
     * Returns true for null, for the empty string and for strings made only of whitespace, such as
     * " \t".
     */
    public static boolean isBlank(String s) {
        if (s == null) {
            return true;
        }
        int len = s.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }


    /**
     * 在同一目录下重命名文件
     */
    public static boolean renameFile(File fileOldName, String destFileName) {
        //判断原文件是否存在
        if (!fileOldName.exists()) {
            return false;
        }
        //判断destFileName是否为空字符串
        if (isBlank(destFileName)) {
            return false;
        }
        //新文件名和原文件名一样，则直接返回成功
        if (destFileName.equals(fileOldName.getName())) {
            return true;
        }
        // The new name resolves in the old file's parent directory, so destFileName "b.txt" for
        // /data/a.txt gives /data/b.txt.
        File fileNewName = new File(fileOldName.getParent() + File.separator + destFileName);
        // An existing target is never overwritten; the rename is refused instead.
        if (fileNewName.exists()) {
            return false;
        } else {
            if (fileOldName.renameTo(fileNewName)) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 解压单个ZipEntry到目标目录，失败时返回false
     */
    public static boolean extractEntry(File unZipPath, List<File> createFiles, ZipFile zip, ZipEntry zipEntry, String entryName) throws IOException {
        // The path is recorded before any check, so createFiles also lists paths whose extraction
        // then fails.
        File outFile = new File(unZipPath, entryName);
        createFiles.add(outFile);

        if (zipEntry.isDirectory()) {
            //检查是不是文件夹
            return ensureDir(outFile);
        }

        boolean isOk = false;
        // An existing regular file is reused and later truncated by FileOutputStream; an existing
        // directory at that path fails the entry.
        if (outFile.exists()) {
            isOk = outFile.isFile();
        } else {
            if (ensureDir(outFile.getParentFile())) {
                try {
                    // An IOException here is logged and counts as failure, leaving isOk false.
                    isOk = outFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (!isOk) {
            return false;
        }

        int size;
        int BUFFER_SIZE = 8 * 1024;
        // Both streams close when the block ends, even if a read or write throws; that IOException
        // then propagates to the caller.
        try (InputStream inputStream = new BufferedInputStream(zip.getInputStream(zipEntry));
             OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outFile))) {
            byte[] buffer = new byte[BUFFER_SIZE];
            // Copies in 8 KiB chunks until read returns -1 at the end of the entry.
            while ((size = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, size);
            }
        }
        return true;
    }

    public static List<File> unzip(String zipFile, String location) throws IOException {
        File zipFilePath = new File(zipFile);
        File unZipPath = new File(location);

        ArrayList<File> createFiles = new ArrayList<>();

        ZipFile zip = new ZipFile(zipFilePath);

        //遍历所有文件
        Enumeration<? extends ZipEntry> zipFileEntries = zip.entries();
        try {
            while (zipFileEntries.hasMoreElements()) {
                //获取到下一个ZipEntry
                ZipEntry zipEntry = zipFileEntries.nextElement();
                // Backslashes become slashes first so that a name such as "..\x" is also caught by
                // the check below.
                String entryName = zipEntry.getName().replace("\\", "/");

                //防止zip文件目录穿越漏洞，目录中包含../不允许
                if (entryName.contains("../")) {
                    // Rejected entries are skipped without notice and never added to createFiles.
                    continue;
                }

                if (!extractEntry(unZipPath, createFiles, zip, zipEntry, entryName)) {
                    // The first failed entry ends the loop; later entries are not extracted, while
                    // files created so far stay on disk and in the returned list.
                    break;
                }
            }
        } finally {
            // Closing in finally releases the archive even when extractEntry throws.
            zip.close();
        }
        return createFiles;
    }
}
