/*
 * Enumerates batch processing states, each tied to a Kubun code, and records the state on a Batst
 * row. changeState writes the state code and, for end states, stamps the end time. RUNNING also
 * stamps the start time once. changeStateAndSave applies changeState and then persists the row
 * through BatstDAO. isEndState is true for NORMALEND, TERMINATED, USERERROR and ABNORMALEND.
 */
package com.belnonex.campus.frameworkx.batch;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.codes.dao.BatstDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;

import java.util.Calendar;

/**
 * バッチ処理の状態を表す列挙型
 */
public enum BatchState {
    /** 待機状態 */
    WAITING(KubunCommon.PROCESSSTATE_WAITING) {
        public boolean isEndState() {
            return false;
        }
    },
    /** 実行中状態 */
    RUNNING(KubunCommon.PROCESSSTATE_RUNNING) {
        public Batst changeState(Batst batst) {
            Assert.notNull(batst, "batstにnullを指定することはできません");

            // まだstartDyがセットされていない場合は現在時刻をセット
            if (batst.getStartDy() == null) {
                // The start time is set only while it is empty, so entering RUNNING again keeps
                // the original start time. It is set before delegating, and both changes land on
                // the same object.
                batst.setStartDy(Calendar.getInstance().getTime());
            }
            return super.changeState(batst);
        }

        public boolean isEndState() {
            return false;
        }
    },
    /** 停止要求中状態 */
    STOPPING(KubunCommon.PROCESSSTATE_STOPPING) {
        public boolean isEndState() {
            return false;
        }
    },
    /** 正常完了状態 */
    NORMALEND(KubunCommon.PROCESSSTATE_NORMALEND) {
        public boolean isEndState() {
            return true;
        }
    },
    /** 停止状態 */
    TERMINATED(KubunCommon.PROCESSSTATE_TERMINATED) {
        public Batst changeState(Batst batst) {
            Assert.notNull(batst, "batstにnullを指定することはできません");
            // Besides the null check, this override adds nothing to the shared behaviour.
            return super.changeState(batst);
        }

        public boolean isEndState() {
            return true;
        }
    },
    /** ユーザーエラー状態 */
    USERERROR(KubunCommon.PROCESSSTATE_USERERROR) {
        public boolean isEndState() {
            return true;
        }
    },
    /** 異常終了状態 */
    ABNORMALEND(KubunCommon.PROCESSSTATE_ABNORMALEND) {
        public boolean isEndState() {
            return true;
        }
    };
    /**
     * The value of this code is what changeState writes through setBatjyokn.
     */
    private final Kubun kubun;

    private BatchState(Kubun kubun) {
        this.kubun = kubun;
    }

    /**
     * この列挙型に対応する区分を取得する。
     *
     * @return 区分
     */
    public Kubun getKubun() {
        return kubun;
    }

    /**
     * この状態に変更する。
     * batst#setBatjyokn(getKubun().getValue())を実行し、終了状態の場合は終了日時に現在時刻を設定する。<br>
     * ここでの状態変更はバッチ実行状況の更新のみを目的としたものであり、バッチの処理はこのメソッド外で実装されるべきである。
     *
     * @param batst Batst
     * @return batst Batst（引数の値）
     *
     * @throws IllegalArgumentException 以下の場合に発生する  {@link com.belnonex.campus.framework.util.Assert}
     * <ul>
     *   <li>引数 batst が null である場合</li>
     * </ul>
     */
    public Batst changeState(Batst batst) throws IllegalArgumentException {
        Assert.notNull(batst, "batstにnullを指定することはできません");

        // The state code is always written. The end time is overwritten on each change into an end
        // state, so applying an end state twice moves the end time to the later call.
        batst.setBatjyokn(getKubun().getValue());
        if (isEndState()) {
            batst.setEndDy(Calendar.getInstance().getTime());
        }
        return batst;
    }
    /**
     * この状態に変更し、batstDAOで更新する。
     * ここでの状態変更はバッチ実行状況の更新のみを目的としたものであり、バッチの処理はこのメソッド外で実装されるべきである。
     *
     * @param batst Batst
     * @param batstDAO BatstDAO
     * @return 状態を変更したBatst
     * @throws IllegalArgumentException batstまたはbatstDAOにnullを指定した場合
     */
    public Batst changeStateAndSave(Batst batst, BatstDAO batstDAO) throws IllegalArgumentException {
        Assert.notNull(batst, "batstにnullを指定することはできません");
        Assert.notNull(batstDAO, "batstDAOにnullを指定することはできません");

        // changeState returns the argument object, so changedBatst is the same instance as batst.
        // The in-memory state changes before updateBatst runs, so the object keeps the new state
        // even if the update fails.
        Batst changedBatst = changeState(batst);
        batstDAO.updateBatst(changedBatst);
        return changedBatst;
    }

    /**
     * この状態が終了状態(異常終了も含む)であるかを返す。
     *
     * @return true 終了状態である。<br>
     *         false 終了状態でない。
     */
    public abstract boolean isEndState();
}
