/*
 * Builds the health-certificate detail for one student as a single row. The health year comes from
 * the operation settings, and the student's health records for that year are loaded. Each record
 * is checked against its issue-permission row, and only permitted records are added to a
 * SyomeiKenkoMergedResponse. The merged result's fields are then written as string columns in a
 * fixed order.
 */
package com.belnonex.campus.system.kenko.syomei.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.MKensm;
import com.belnonex.campus.domain.MKensmPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.kenko.bean.MKenkoResponse;
import com.belnonex.campus.domain.kenko.dao.MKenkoDAO;
import com.belnonex.campus.domain.kenko.dao.MKensmDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kenko.common.UnyouKenkouProps;
import com.belnonex.campus.system.kenko.syomei.app.SyomeiKenkoPrintBatch;
import com.belnonex.campus.system.kenko.syomei.bean.SyomeiKenkoMergedResponse;
import com.belnonex.campus.system.symei.symi.common.syomei.app.impl.AbstractSyomeiPrintBatch;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.GakseBunsyRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 各種証明書（健康診断書）印刷バッチ実装クラス。
 * <p>
 * 健康年度(運用設定 kenkonen)に学生が受けた健康診断のうち発行許可のものの結果を、受診の順に後の値で上書きして1件にまとめ、明細列に出力します。
 * </p>
 * 明細列: 受診年度、受診日、年齢、身長、体重、BMI、視力(右・左・矯正右・矯正左)、矯正、色覚(所見・結果)、聴力(右・左)、
 * 血圧(収縮期・拡張期)、尿(糖・ウロビリノーゲン・蛋白・潜血)、胸部X線(番号・結果・撮影日・所見・結果)、内科(所見・結果)、
 * 担当医(所見・結果)、その他(所見・結果)
 */
public class SyomeiKenkoPrintBatchImpl extends AbstractSyomeiPrintBatch implements SyomeiKenkoPrintBatch {

    /** 健康管理DAO */
    private MKenkoDAO mkenkoDAO;

    /** 健康診断発行許可DAO */
    private MKensmDAO mkensmDAO;

    /**
     * 健康年度の健康診断結果をまとめた1行を返します。
     */
    @Override
    protected List<List<String>> createDetailRecords(GakseBunsyRequest request, GakseResponse response,
            Gakse gakse) {
        // The year comes from the health-management operation settings, not the request, so every
        // student in one run uses the same year.
        Integer kenkonen = getEnv().getInteger(KubunCommon.UNYOU_KENKOU, UnyouKenkouProps.KENKONEN);
        SyomeiKenkoMergedResponse merged = new SyomeiKenkoMergedResponse();
        // The health-check code argument is passed as an empty string, and the student comes from
        // the response being printed.
        for (MKenkoResponse kenko : getMkenkoDAO().findKenkoList(kenkonen, "", response.getGakseId())) {
            // 発行許可が不許可の健康診断の結果は載せない
            MKensm kensm = getMkensmDAO().findByPrimaryKey(
                    new MKensmPK(kenko.getJusinnen(), kenko.getKenkoCd(), response.getGakseId()));
            // A missing permission row counts as not permitted; only the TAISYOU_YES flag lets a
            // record through.
            if (kensm != null && KubunCommon.TAISYOU_YES.valueEquals(kensm.getHakkoflg())) {
                merged.add(kenko);
            }
        }
        MKenkoResponse k = merged.getMergeResponse();
        List<String> detail = new ArrayList<String>();
        // Each value is null-checked, so a field that nothing filled in prints as an empty column.
        detail.add(k.getJusinnen() == null ? "" : String.valueOf(k.getJusinnen()));
        detail.add(k.getJyusindy() == null ? "" : DateUtil.convertDateToString(k.getJyusindy()));
        // The order of this array is the column order after year and date, and it must match the
        // form's columns. The X-ray date is formatted here, and a null date stays null so it
        // prints empty.
        Object[] items = {k.getNenrei(), k.getSintyo(), k.getTaijyu(), k.getBmi(), k.getSiryokR(), k.getSiryokL(),
            k.getSiryokkr(), k.getSiryokkl(), k.getKyoseicd(), k.getSkikkskn(), k.getSkikkkkn(), k.getTyoryokr(),
            k.getTyoryokl(), k.getKetuatuh(), k.getKetuatul(), k.getNyoTou(), k.getNyoUro(), k.getNyoTan(),
            k.getNyoSen(), k.getKyobuxno(), k.getKyobuxkn(),
            k.getKyobuxdy() == null ? null : DateUtil.convertDateToString(k.getKyobuxdy()), k.getKyobuxsy(),
            k.getKybxkkkn(), k.getNaikaskn(), k.getNikakkkn(), k.getTantoskn(), k.getTantkkkn(), k.getSonotskn(),
            k.getSontkkkn()};
        for (Object item : items) {
            detail.add(item == null ? "" : item.toString());
        }
        List<List<String>> details = new ArrayList<List<String>>();
        // The list always holds exactly one detail row per student.
        details.add(detail);
        return details;
    }

    public MKenkoDAO getMkenkoDAO() {
        return mkenkoDAO;
    }

    @DAO
    public void setMkenkoDAO(MKenkoDAO mkenkoDAO) {
        this.mkenkoDAO = mkenkoDAO;
    }

    public MKensmDAO getMkensmDAO() {
        return mkensmDAO;
    }

    @DAO
    public void setMkensmDAO(MKensmDAO mkensmDAO) {
        this.mkensmDAO = mkensmDAO;
    }
}
