/*
 * Groups target rows for the selection screen: accept takes the first row when there is no base
 * response yet, then only later rows whose kojinId equals the base row's kojinId.
 */
package com.belnonex.campus.system.prtal.ptlk.casu.bean;

import com.belnonex.campus.frameworkx.print.GenericMergedResponseList;

/**
 * PTLKCASU:キャンパスプランNET 対象選択画面にグループ処理のためにグループ処理機能をextendします。
 * 
 */
public class PtlkCasuMergedResponse extends GenericMergedResponseList<PtlkCasuTargetInfoResponse> {

    @Override
    public boolean accept(PtlkCasuTargetInfoResponse post) {
        PtlkCasuTargetInfoResponse base = getBaseResponse();
        if (base == null) {
            // 何もキーになるものがない場合は、最初の一行という認識になる。
            return true;
        } else if (base.getKojinId().equals(post.getKojinId())) {
            return true;
        }
        return false;
    }

}
