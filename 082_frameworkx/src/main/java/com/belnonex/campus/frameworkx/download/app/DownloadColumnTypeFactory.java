/*
 * Turns a column's type string into the DownloadColumnType that handles it.
 */
package com.belnonex.campus.frameworkx.download.app;

import com.belnonex.campus.frameworkx.download.DownloadColumnType;

public interface DownloadColumnTypeFactory {

    DownloadColumnType createDownloadColumnType(String type)
            throws IllegalArgumentException;
}
