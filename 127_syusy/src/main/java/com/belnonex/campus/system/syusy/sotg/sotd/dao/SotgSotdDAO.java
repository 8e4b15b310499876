/*
 * Adds no members; it only names a DownloadDAO type for this package.
 */
package com.belnonex.campus.system.syusy.sotg.sotd.dao;

import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;

public interface SotgSotdDAO extends DownloadDAO {
}
