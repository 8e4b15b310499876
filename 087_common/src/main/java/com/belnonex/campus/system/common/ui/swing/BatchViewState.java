/*
 * Holds the latest batch status record and pushes it into optional labels and into the button and
 * progress-bar state objects registered through the setters. changeState replaces the record only
 * when its update number differs from the previous one. Only then does it refresh every registered
 * component in registration order, followed by the start and end date labels, the state name and
 * the coloured info label. shutdownBatch raises a stopping flag, asks the BatchManager to stop the
 * batch and switches each component to its shutdown look. clear resets everything, so the next
 * changeState always counts as a change. The components, labels and BatchManager must be set
 * before status updates or shutdown requests arrive. File existence and size queries are answered
 * from optional preset maps first and fall back to the BatchManager.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.batch.BatchManager;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
 * バッチ状態取得処理による表示と操作を取り扱いするクラスです。
 *
 */
public class BatchViewState implements StateClearable {
    /**
     * Used only by isAliveBatch to log the resolved process state.
     */
    private static final Logger logger = Logger.getLogger(BatchViewState.class);
    /** バッチの状態 */
    private Batst batst;
    /** 停止ボタンのバッチ状態 */
    private StopButtonBatchViewState stopButtonState;
    /** バッチ開始日LABEL */
    private JLabel startdyLabel;
    /** バッチ終了日LABEL */
    private JLabel enddyLabel;
    /** バッチ状態LABEL */
    private JLabel stateLabel;
    /** 状態情報LABEL */
    private JLabel stateInfoLabel;
    /** バッチマネージャ */
    private BatchManager batchManager;
    /** ファイル存在チェックマップ */
    private Map<String, Boolean> fileExistsMap;
    /** ファイルサイズ取得マップ */
    private Map<String, Long> fileSizeMap;
    /** 停止要求されているか */
    private boolean stoppingRequired;
    /** 状態を持つコンポーネントのリスト */
    private List<BatchViewStateComponent> stateCompList = new ArrayList<BatchViewStateComponent>();

    /**
     * {@link BatchManager}を設定します。
     *
     * @param batchManager {@link BatchManager}
     */
    public void setBatchManager(BatchManager batchManager) {
        // Must be set before existsFile, getFileSize or shutdownBatch reach the manager, since
        // each of them calls it without a null check.
        this.batchManager = batchManager;
    }

    /**
     * プロパティ{@code batchManager}を取得します。
     *
     * @return {@code batchManager}
     */
    BatchManager getBatchManager() {
        return batchManager;
    }

    /**
     * プロパティ{@code fileExistsMap}を取得します。
     *
     * @return {@code fileExistsMap}
     */
    protected Map<String, Boolean> getFileExistsMap() {
        // Null unless setFileExistsMap was called; existsFile consults it before asking the
        // BatchManager.
        return fileExistsMap;
    }

    /**
     * 設定ファイルのファイルの存在チェック結果を設定します。デフォルトでは設定されません。<br>
     * 設定されている場合は設定されているMAPの値で存在チェックをします。
     *
     * @param fileExistsMap ファイル存在チェックMAP
     */
    public void setFileExistsMap(Map<String, Boolean> fileExistsMap) {
        // Only file names present as keys are answered from this map; any other name still goes to
        // the BatchManager.
        this.fileExistsMap = fileExistsMap;
    }

    /**
     * プロパティ{@code fileSizeMap}を取得します。
     *
     * @return {@code fileSizeMap}
     */
    protected Map<String, Long> getFileSizeMap() {
        return fileSizeMap;
    }

    /**
     * ファイルのファイルサイズ取得結果を設定します。デフォルトでは設定されません。<br>
     * 設定されている場合は設定されているMAPの値でファイルサイズを取得します。
     *
     * @param fileSizeMap ファイルサイズ取得MAP
     */
    public void setFileSizeMap(Map<String, Long> fileSizeMap) {
        // As with the existence map, only names present as keys bypass
        // BatchManager#getBatchDataSize.
        this.fileSizeMap = fileSizeMap;
    }

    /**
     * プロパティ{@code enddyLabel}を取得します。
     *
     * @return {@code enddyLabel}
     */
    private JLabel getEnddyLabel() {
        return enddyLabel;
    }

    /**
     * {@link #getEnddyLabel()}を設定します。
     *
     * @param enddyLabel {@link #getEnddyLabel()}
     */
    public void setEnddyLabel(JLabel enddyLabel) {
        this.enddyLabel = enddyLabel;
    }

    /**
     * プロパティ{@code startdyLabel}を取得します。
     *
     * @return {@code startdyLabel}
     */
    private JLabel getStartdyLabel() {
        return startdyLabel;
    }

    /**
     * {@link #getStartdyLabel()}を設定します。
     *
     * @param startdyLabel {@link #getStartdyLabel()}
     */
    public void setStartdyLabel(JLabel startdyLabel) {
        this.startdyLabel = startdyLabel;
    }

    /**
     * プロパティ{@code stateLabel}を取得します。
     *
     * @return {@code stateLabel}
     */
    private JLabel getStateLabel() {
        return stateLabel;
    }

    /**
     * {@link #getStateLabel()}を設定します。
     *
     * @param stateLabel {@link #getStateLabel()}
     */
    public void setStateLabel(JLabel stateLabel) {
        this.stateLabel = stateLabel;
    }

    /**
     * プロパティ{@code stateInfoLabel}を取得します。
     *
     * @return {@code stateInfoLabel}
     */
    private JLabel getStateInfoLabel() {
        return stateInfoLabel;
    }

    /**
     * {@link #getStateInfoLabel()}を設定します。
     *
     * @param stateInfoLabel {@link #getStateInfoLabel()}
     */
    public void setStateInfoLabel(JLabel stateInfoLabel) {
        this.stateInfoLabel = stateInfoLabel;
    }

    /**
     * CSVボタンを設定します。
     *
     * @param csvButton CSVボタン
     */
    public void setCsvButton(CButton csvButton) {
        // Each button or progress-bar setter appends a new state object, so calling a setter twice
        // registers two entries and both are notified.
        stateCompList.add(new CsvButtonBatchViewState(this, csvButton));
    }

    /**
     * プレビューボタンを設定します。
     *
     * @param previewButton プレビューボタン
     */
    public void setPreviewButton(CButton previewButton) {
        stateCompList.add(new PreviewButtonBatchViewState(this, previewButton));
    }

    /**
     * ログボタンを設定します。
     *
     * @param logButton ログボタン
     */
    public void setLogButton(CButton logButton) {
        stateCompList.add(new LogButtonBatchViewState(this, logButton));
    }

    /**
     * ステータスプログレスバーを設定します。
     *
     * @param statusProgressBar ステータスプログレスバー
     */
    public void setStatusProgressBar(JProgressBar statusProgressBar) {
        stateCompList.add(new StatusProgressBarBatchViewState(this, statusProgressBar));
    }

    /**
     * 停止ボタンを設定します。
     *
     * @param stopButton 停止ボタン
     */
    public void setStopButton(CButton stopButton) {
        // The stop button is kept in its own field and also added to the shared list, so it
        // receives the same change, shutdown and clear notifications as the others.
        stopButtonState = new StopButtonBatchViewState(this, stopButton);
        stateCompList.add(stopButtonState);
    }

    /**
     * {@link #getBatst()}を取得します。
     *
     * @return {@code batst}
     */
    public Batst getBatst() {
        return batst;
    }

    /**
     * {@link #getBatst()}の{@link Batst#getBtrlts()}から{@code List<Btrlt>}を生成して返します。
     *
     * @return {@code List<Btrlt>}
     */
    public List<Btrlt> getBtrltList() {
        // Needs a current status; the set is copied into a new list, so sorting leaves the
        // record's set untouched.
        Set<Btrlt> btrlts = getBatst().getBtrlts();
        List<Btrlt> btrltList = new ArrayList<Btrlt>(btrlts);
        // Sorts by result number in descending order: results numbered 1, 3, 2 come out as 3, 2,
        // 1.
        Collections.sort(btrltList, new Comparator<Btrlt>() {
            @Override
            public int compare(Btrlt o1, Btrlt o2) {
                Integer batrltno1 = o1.getComp_id().getBatrltno();
                Integer batrltno2 = o2.getComp_id().getBatrltno();
                // 結果をリバースするために引数を入れ替え
                return batrltno2.compareTo(batrltno1);
            }
        });
        return btrltList;
    }

    /**
     * {@link #getBatst()}を変更します。変更された場合のみ、各種コンポーネントの状態を変更します。<br>
     * 変更された場合は{@code true}、されなかった場合は{@code false}を返します。
     *
     * @param newBatst 新しく設定する{@link Batst}
     * @return 変更された場合は{@code true}、されなかった場合は{@code false}
     * @throws IllegalArgumentException 引数比較オブジェクトに{@code null}を指定した場合
     */
    public boolean changeState(Batst newBatst) throws IllegalArgumentException {
        // A null record is rejected with IllegalArgumentException before any state is touched.
        Assert.notNull(newBatst, "newBatstにnullを指定することはできません");
        // An unchanged update number returns false and leaves every label and component as it was.
        if (!isChanged(batst, newBatst)) {
            return false;
        }
        // The field is assigned before the component loop because each component was built with
        // this object, so anything it reads through it already sees the new status.
        batst = newBatst;
        for (BatchViewStateComponent comp : stateCompList) {
            comp.changeState();
        }
        // Each label is optional, so each one is null-checked and skipped when it is not set.
        if (getStartdyLabel() != null) {
            getStartdyLabel().setText(getFormattedStartDy());
        }
        if (getEnddyLabel() != null) {
            getEnddyLabel().setText(getFormattedEndDy());
        }
        if (getStateLabel() != null) {
            getStateLabel().setText(getStateName());
        }
        // Runs last so the state label colour set here is applied after its text has been updated.
        changeStateInfoLabel();
        return true;
    }

    /**
     * 状態情報ラベルを変更します。
     */
    private void changeStateInfoLabel() {
        // The info text is always the record's batch info. For a user error the state label is
        // black and the info is red; for an abnormal end both are red; for any other state both
        // are black.
        if (getStateInfoLabel() != null) {
            getStateInfoLabel().setText(batst.getBatchinf());
            if (KubunCommon.PROCESSSTATE_USERERROR.valueEquals(batst.getBatjyokn())) {
                if (getStateLabel() != null) {
                    getStateLabel().setForeground(Color.BLACK);
                }
                getStateInfoLabel().setForeground(Color.RED);
            } else if (KubunCommon.PROCESSSTATE_ABNORMALEND.valueEquals(batst.getBatjyokn())) {
                if (getStateLabel() != null) {
                    getStateLabel().setForeground(Color.RED);
                }
                getStateInfoLabel().setForeground(Color.RED);
            } else {
                if (getStateLabel() != null) {
                    getStateLabel().setForeground(Color.BLACK);
                }
                getStateInfoLabel().setForeground(Color.BLACK);
            }
        }
    }

    /**
     * ステート名を取得します。
     *
     * @return ステート名
     */
    public String getStateName() {
        // Converts the stored process-state code to its Kubun and returns its display name; this
        // requires a current status.
        Kubun batjyokn = KubunCommonCategory.PROCESSSTATE.getKubun(batst.getBatjyokn());
        return batjyokn.getName();
    }

    /**
     * バッチ処理開始時間の文字列表現を取得します。
     *
     * @return バッチ処理開始時間の文字列表現
     */
    public String getFormattedStartDy() {
        // Missing dates become an empty string through formatDate, so the label is blanked rather
        // than showing null.
        return formatDate(batst.getStartDy());
    }

    /**
     * バッチ処理終了時間の文字列表現を取得します。
     *
     * @return バッチ処理終了時間の文字列表現
     */
    public String getFormattedEndDy() {
        return formatDate(batst.getEndDy());
    }

    /**
     * バッチ処理が終了しているかどうかを返します。
     *
     * @return バッチ処理が終了している場合は{@code true}、そうでない場合は{@code false}
     */
    public boolean isTerminated() {
        // True only for the terminated process state; this requires a current status.
        return KubunCommon.PROCESSSTATE_TERMINATED.valueEquals(getBatst().getBatjyokn());
    }

    /**
     * データ・ファイルが存在するかどうかを返します。<br>
     * ただし、ファイル名が未入力の場合は{@code false}を返します。
     *
     * @param fileName ファイル名
     * @return データ・ファイルが存在するかどうか
     */
    public boolean existsFile(String fileName) {
        // A null or empty name returns false without any lookup.
        boolean exists = StringUtil.notEmpty(fileName);
        if (exists) {
            // A map entry wins even when its value is false. For example, with the map holding
            // false for "a.csv", the result is false and the BatchManager is not asked.
            if (getFileExistsMap() != null && getFileExistsMap().containsKey(fileName)) {
                exists &= getFileExistsMap().get(fileName);
            } else {
                exists &= batchManager.existsBatchData(fileName);
            }
        }
        return exists;
    }

    /**
     * ファイルサイズを取得します。MAPに値が存在する場合はMAPから値を取り出します。<br>
     * MAPに値が存在しない場合は{@link BatchManager#getBatchDataSize(String)}でファイルサイズを取得します。
     *
     * @param fileName ファイル名
     * @return ファイルサイズ
     */
    public Long getFileSize(String fileName) {
        // containsKey is used rather than a null check on get, so a key mapped to null returns
        // null instead of falling back to the manager.
        if (getFileSizeMap() != null && getFileSizeMap().containsKey(fileName)) {
            return getFileSizeMap().get(fileName);
        } else {
            return batchManager.getBatchDataSize(fileName);
        }
    }

    /**
     * ログファイル名を取得します。<br>
     * ログファイルの拡張子は{@code .log}とし、ファイル名に{@code batchId}をそのまま使います。<br>
     * 例えば{@code testcode_id.log}となります。
     *
     * @return ログファイル名
     */
    protected String getLogFileName() {
        // The batch id is used unchanged, so an id of ABC gives ABC.log.
        return batst.getBatchId() + ".log";
    }

    /**
     * 生きたバッチをかどうかを返します。
     *
     * @return 生きたバッチが動いていれば{@code true}、そうでない場合は{@code false}
     */
    protected boolean isAliveBatch() {
        // No status yet, including right after clear, is treated as alive.
        if (batst == null) {
            return true;
        }
        Kubun batjyokn = KubunCommonCategory.PROCESSSTATE.getKubun(batst.getBatjyokn());
        logger.debug("batjyokn=[%s]", batjyokn.getDefinedName());
        // Compares Kubun instances by identity; only running, stopping and waiting count as alive,
        // and every other state returns false.
        if (batjyokn == KubunCommon.PROCESSSTATE_RUNNING
            || batjyokn == KubunCommon.PROCESSSTATE_STOPPING
            || batjyokn == KubunCommon.PROCESSSTATE_WAITING) {
            return true;
        }
        return false;
    }

    /**
     * {@link Batst}が変更されたかどうかを返します。
     *
     * @param beforeBatst 変更前
     * @param batst 変更後
     * @return {@link Batst}が変更されたかどうか
     * @throws IllegalArgumentException 引数比較オブジェクトに{@code null}を指定した場合
     */
    protected boolean isChanged(Batst beforeBatst, Batst batst) throws IllegalArgumentException {
        // The first record after construction or clear always counts as changed. After that only
        // the update number is compared, so a record whose other fields differ but whose number is
        // equal is ignored.
        Assert.notNull(batst, "batstにnullを指定することはできません");
        if (beforeBatst == null) {
            return true;
        }
        if (beforeBatst.getUpdateno().equals(batst.getUpdateno())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 日付をフォーマットします。<br>
     * {@code null}の場合は空文字を返します。
     *
     * @param date {@link Date}
     * @return 日付文字列
     */
    protected String formatDate(Date date) {
        if (date == null) {
            return "";
        }
        // Pattern of a two-digit year, month and day, then a 24-hour time; each %< reuses the
        // single date argument.
        String dateFormat = "%ty/%<tm/%<td %<tH:%<tM:%<tS";
        return String.format(dateFormat, date);
    }

    /**
     * バッチ処理を停止します。<br>
     * バッチIDが取得できない場合はシャットダウンしません。
     */
    public void shutdownBatch() {
        // Without a record or batch id nothing happens, and the stopping flag stays false.
        if (batst == null || batst.getBatchId() == null) {
            return;
        }
        // The flag is raised before the manager call and before the component loop, so it already
        // reads true while components switch to shutdown.
        stoppingRequired = true;
        batchManager.shutdownBatch(batst.getBatchId());
        for (BatchViewStateComponent comp : stateCompList) {
            comp.changeStateToShutdown();
        }
    }

    /**
     * 停止が要求された場合に{@code true}を返します。
     *
     * @return 停止が要求された場合は{@code true}、そうでない場合は{@code false}
     */
    protected boolean isStoppingRequired() {
        // Stays true until clear, even if later status records arrive.
        return stoppingRequired;
    }

    /**
     * {@inheritDoc}
     */
    public void clear() {
        // Resetting the record to null makes the next changeState count as a change and makes
        // isAliveBatch report true until then.
        batst = null;
        stoppingRequired = false;
        // Components are cleared before the labels; label texts are blanked but their foreground
        // colours are left as they were.
        for (BatchViewStateComponent comp : stateCompList) {
            comp.clear();
        }
        if (getStartdyLabel() != null) {
            getStartdyLabel().setText("");
        }
        if (getEnddyLabel() != null) {
            getEnddyLabel().setText("");
        }
        if (getStateLabel() != null) {
            getStateLabel().setText("");
        }
        if (getStateInfoLabel() != null) {
            getStateInfoLabel().setText("");
        }
    }
}
