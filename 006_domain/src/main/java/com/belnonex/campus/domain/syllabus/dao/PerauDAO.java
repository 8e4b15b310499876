package com.belnonex.campus.domain.syllabus.dao;

/**
 * 周辺システムのデータアクセスオブジェクトインターフェースです。
 *
 */
public interface PerauDAO {
}
