/*
 * Declares the data-access operations behind the course-record screen: six finders that each turn
 * a request bean into a list of response beans, and two deletes keyed by the record code rsykrtcd.
 * Every method declares IllegalArgumentException. By their own documentation,
 * deleteJkkmksWithoutKmjhy only removes question subjects that no self-evaluation points at. Its
 * effect therefore depends on whether deleteKmjhs has already removed those self-evaluations.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.dao;

import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuAuthKyoinRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuAuthKyoinResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuGakseRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuGakseResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKamokRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKamokResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKyosyokuGakseRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKyosyokuKamokRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuRskrtRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuRskrtResponse;

import java.util.List;

public interface RskkRskuDAO {

    /**
     * Each finder takes its own request bean type and returns its own response type, except the
     * two staff-scoped variants below.
     */
    List<RskkRskuRskrtResponse> findRskrtList(RskkRskuRskrtRequest request) throws IllegalArgumentException;
    List<RskkRskuGakseResponse> findGakseList(RskkRskuGakseRequest request) throws IllegalArgumentException;
    List<RskkRskuKamokResponse> findKamokList(RskkRskuKamokRequest request) throws IllegalArgumentException;
    List<RskkRskuAuthKyoinResponse> findAuthKyoinList(RskkRskuAuthKyoinRequest request) throws IllegalArgumentException;


    /**
     * The staff-scoped finders return the same response types as findGakseList and findKamokList,
     * so callers can show both results with the same code.
     */
    List<RskkRskuGakseResponse> findKyosyokuGakseList(RskkRskuKyosyokuGakseRequest request) throws IllegalArgumentException;
    List<RskkRskuKamokResponse> findKyosyokuKamokList(RskkRskuKyosyokuKamokRequest request) throws IllegalArgumentException;

    /**
     * 履修カルテの学生の科目別自己評価とその履歴を削除します。
     */
    void deleteKmjhs(String rsykrtcd) throws IllegalArgumentException;

    /**
     * 履修カルテの設問科目のうち、学生の科目別自己評価が指さないものを削除します。
     */
    void deleteJkkmksWithoutKmjhy(String rsykrtcd) throws IllegalArgumentException;
}
