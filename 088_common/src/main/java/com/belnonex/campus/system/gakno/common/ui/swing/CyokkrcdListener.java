package com.belnonex.campus.system.gakno.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;

import java.util.EventListener;

/**
 * チョークリスナ
 * 
 */
public interface CyokkrcdListener extends EventListener {

    /**
     * チョークコードの変更を通知
     * 
     * @param cyokkrcd チョークコード
     */
    public void cyokkrcdChanged(String cyokkrcd);

    /**
     * 対象年度の変更を通知。
     * 
     * @param taisyokn 対象年度
     */
    public void taisyoknChanged(Kubun taisyokn);

    /**
     * 卒業スケジュールコントロール年の変更を通知。
     * 
     * @param cyosynen 卒業スケジュールコントロール年
     */
    public void cyosynenChanged(Integer cyosynen);

    /**
     * 所属学科区分の変更を通知。
     * 
     * @param syozokkn 所属学科区分
     */
    public void syozokknChanged(Kubun syozokkn);

    /**
     * 成績表カリキュラム対象者区分 科目指定区分の変更を通知。
     * 
     * @param setteikn 科目指定区分
     */
    public void gradeCdKngkSteiknChanged(Kubun setteikn);

    /**
     * 入学年度 科目指定区分の変更を通知。
     * 
     * @param setteikn 科目指定区分
     */
    public void nyugknenKngkSteiknChanged(Kubun setteikn);

    /**
     * 成績評価管理表年度 科目指定区分の変更を通知。
     * 
     * @param setteikn 科目指定区分
     */
    public void ngksemknKngkSteiknChanged(Kubun setteikn);

    /**
     * 年学期（単位認定）科目指定区分の変更を通知。
     * 
     * @param setteikn 科目指定区分
     */
    public void nygkstndKngkSteiknChanged(Kubun setteikn);
}
