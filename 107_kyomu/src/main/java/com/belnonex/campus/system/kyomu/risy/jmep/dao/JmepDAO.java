package com.belnonex.campus.system.kyomu.risy.jmep.dao;

/**
 * 理科教育実習のデータアクセスオブジェクトインタフェースです。
 * 「RisyJmepDAO」を継承しています。
 */
public interface JmepDAO extends RisyJmepDAO {

}
