package com.belnonex.campus.system.jinji.jire.jire.app;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JPsnli;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireHonkyuRequest;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireHonkyuResponse;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireJKysykJKeyakRequest;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireJPsnliRequest;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireRequest;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;

import java.util.List;

/**
 * 発令処理のアプリケーションサービス
 */
public interface JireJireAppService {

    /**
     * 検索条件に該当する教職員の一覧を取得する。
     *
     * @param request 検索条件
     * @return 教職員の一覧
     * @throws IllegalArgumentException 不正な引数を渡した場合
     */
    List<JireJireResponse> findKyosyList(JireJireRequest request) throws IllegalArgumentException;

    /**
     * 教職員の現在の本給を取得する。
     *
     * @param request 検索条件
     * @return 本給
     * @throws IllegalArgumentException 不正な引数を渡した場合
     */
    JireJireHonkyuResponse findHonkyu(JireJireHonkyuRequest request) throws IllegalArgumentException;

    /**
     * 教職員・契約の一覧を取得する。
     *
     * @param request 検索条件
     * @return 教職員の一覧
     * @throws IllegalArgumentException 不正な引数を渡した場合
     */
    List<JKysyk> findJKysykJKeyakList(JireJireJKysykJKeyakRequest request) throws IllegalArgumentException;

    /**
     * 人事個人情報を取得する。
     *
     * @param request 検索条件
     * @return 人事個人情報
     * @throws IllegalArgumentException 不正な引数を渡した場合
     */
    JPsnli findJPsnli(JireJireJPsnliRequest request) throws IllegalArgumentException;

    /**
     * 類似者の一覧を取得する。
     *
     * @param request 検索条件
     * @return 類似者の一覧
     * @throws IllegalArgumentException 不正な引数を渡した場合
     */
    List<JAgmtr> findRuijisyaList(FindJKysykListRequest request) throws IllegalArgumentException;
}
