/*
 * Orders files by name alone through the base class's string comparison. The single instance is
 * created on the first getInstance call and reused after that.
 */
package com.belnonex.campus.domain.syllabus.comparator;

import com.belnonex.campus.framework.util.Assert;

import java.io.File;
import java.util.Comparator;

public final class FilenameComparator extends SyllabusBaseComparator implements Comparator<File> {
    // シングルトン
    private static FilenameComparator comp;
    private FilenameComparator() {
    }
    public static FilenameComparator getInstance() {
        if (comp == null) {
            comp = new FilenameComparator();
        }
        return comp;
    }
    // --------------------------------------------------
    // implements Comparator
    // --------------------------------------------------
    @Override
    public int compare(File file1, File file2) {
        Assert.notNull(file1);
        Assert.notNull(file2);
        Assert.notNull(file1.getName());
        Assert.notNull(file2.getName());
        // Names compare by String.compareTo, so the order is case-sensitive: "B.csv" sorts before
        // "a.csv" because uppercase letters have lower code points.
        return compareString(file1.getName(), file2.getName());
    }
}
