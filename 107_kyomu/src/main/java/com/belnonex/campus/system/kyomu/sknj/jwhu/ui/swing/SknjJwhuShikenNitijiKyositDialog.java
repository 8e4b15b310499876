/*
 * Specializes the time-slot selection dialog for exams scheduled by period: each choice covers one
 * Sknjj period, and the start and end of a row are picked with combo boxes listing the Sknjj list.
 * It overrides hooks of SknjJwhuShikenJikantaiKyositDialog for the title, column titles, combo
 * creation, column widths, the start-before-end check and the merging of the selected rows.
 * unionSelectJokyoList sorts the selection first. It then merges rows for the same room whose
 * periods touch or overlap into one row, taking start and end times from a lazily built map of
 * period code to Sknjj. A row with a different exam date, or a same-room row that does not
 * continue the run, stops the merge with an error.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.ui.swing;

import com.belnonex.campus.domain.Skndy;
import com.belnonex.campus.domain.Sknjj;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuJigenJikanBean;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuJokyoBean;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuSkjkhResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

/**
 * (sknjjwhu)試験情報(日時)択一時間帯教示ダイアログです。
 */
public class SknjJwhuShikenNitijiKyositDialog extends SknjJwhuShikenJikantaiKyositDialog {

    private static final long serialVersionUID = -5287029274459118893L;

    /** 選択用リストの列サイズ定義 */
    private static final int[] COLSIZE_SELECTLIST = { 21, 100, 80, 80, 140, 141, 141 };

    /** テーブルカラム位置　試験教室 */
    private static final int TABLE_SHIKENKYOST_COLUMNNO = 4;

    /** テーブルカラム位置　試験時間帯 始 */
    private static final int TABLE_SHIKENJIGEN_FROM_COLUMNNO = 5;

    /** テーブルカラム位置　試験時間帯 終 */
    private static final int TABLE_SHIKENJIGEN_TO_COLUMNNO = 6;

    /**
     * 試験時刻コードをキーとする試験綱時間割詳細のマップ
     */
    private Map<String, Sknjj> sknjjMap;

    /**
     * 日時用コンストラクタです。
     * @param sikendy 試験日
     * @param selectedData 試験情報データ
     * @param skndyList 試験日時数データリスト
     * @param sknjjList 試験綱時間割詳細リスト
     * @param selectJokyoBean 状況データリスト
     */
    public SknjJwhuShikenNitijiKyositDialog(Date sikendy, SknjJwhuSkjkhResponse selectedData, List<Skndy> skndyList,
            List<Sknjj> sknjjList, List<SknjJwhuJokyoBean> selectJokyoBean) {
        super(sikendy, selectedData, skndyList, sknjjList, selectJokyoBean);
    }

    /**
     * ダイアログのタイトルを返却します。
     * @return ダイアログのタイトル
     */
    @Override
    protected String getDialogTitle() {
        // This returns a message key rather than resolved text, unlike the column title getters.
        return "sknjjwhu.dialog.shikennitijikyosit";

    }

    /**
     * データ行にデータが設定されたSknjJwhuJokyoBeanの試験時間（開始・終了）を設定します。
     * @param jokyoBean 状況データ
     */
    @Override
    protected void setJokyoBeanSknjkn(SknjJwhuJokyoBean jokyoBean) {
        // 試験時間（開始・終了）を設定
        jokyoBean.setSknjknF(getSknjknFromBySknjgcd(jokyoBean.getSkjgcdF()));
        // The end time comes from the end hour and minute of the row's last period, found through
        // skjgcdT, so a merged row spanning periods 1 to 3 ends when period 3 ends.
        jokyoBean.setSknjknT(getSknjknToBySknjgcd(jokyoBean.getSkjgcdT()));

    }

    /**
     * 試験綱時刻コードから開始時間を返します。
     * @param sknjgcd 試験綱時刻コード
     * @return 開始時間
     */
    protected String getSknjknFromBySknjgcd(String sknjgcd) {
        Sknjj sknjj = getSknjjMap().get(sknjgcd);
        // The assert fails if the code is not a key of the map, that is, not among the codes of
        // the period list.
        Assert.notNull(sknjj);
        return getSknjknString(sknjj.getSkjgjiF(), sknjj.getSkjgfnF());
    }

    /**
     * 試験綱時刻コードから終了時間を返します。
     * @param sknjgcd 試験綱時刻コード
     * @return 終了時間
     */
    protected String getSknjknToBySknjgcd(String sknjgcd) {
        Sknjj sknjj = getSknjjMap().get(sknjgcd);
        Assert.notNull(sknjj);
        return getSknjknString(sknjj.getSkjgjiT(), sknjj.getSkjgfnT());
    }

    /**
     * 重複エラーメッセージを再定義します。
     * @param add 状況データ
     */
    @Override
    protected void addJokyoUniqueError(SknjJwhuJokyoBean add) {
        // The error is attached to the status panel and quotes the exam date, room code and start
        // period code of the duplicate row.
        MessageUtil.addErrorMessage(getMessageViewer(),
                getJokyoPanel(),
                MessageManager.getMessage("sknjjwhu.dialog.msg.jigenjokyouniqueerr",
                        new Object[] { add.getSikendy(), add.getKyositcd(), add.getSkjgcdF() }),
                new Object[] {});
    }

    /**
     * 選択リストテーブルの列幅を変更します。
     */
    @Override
    protected void resizingSelectListTable() {
        // The table must have at least seven columns; column i gets COLSIZE_SELECTLIST[i].
        for (int i = 0; i < COLSIZE_SELECTLIST.length; i++) {
            getSelectListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_SELECTLIST[i]);
        }
    }

    /**
     * [試験時間帯 始]のタイトルを返却します。
     * @return [試験時間帯 始]のタイトル
     */
    @Override
    protected String getKaishiJikanTtile() {
        // Unlike getDialogTitle, this resolves the message key to its text.
        return MessageManager.getMessage("sknjjwhu.dialog.titel.kaishijigen", new Object[] {});
    }

    /**
     * [試験時間帯 終]のタイトルを返却します。
     * @return [試験時間帯 終]のタイトル
     */
    @Override
    protected String getSyuryoJikanTtile() {
        return MessageManager.getMessage("sknjjwhu.dialog.titel.syuryojigen", new Object[] {});
    }

    /**
     * [試験時間帯 始]のコンポーネントを生成します。
     * @return コンポーネント
     */
    @Override
    protected JComponent createKaishiJikanComboBox() {
        // The combo writes its chosen period code into skjgcdF of the row bean;
        // createSyuryoJikanComboBox does the same for skjgcdT.
        return createSelectTimeComboBox("skjgcdF");
    }

    /**
     * [試験時間帯 終]のコンポーネントを生成します。
     * @return コンポーネント
     */
    @Override
    protected JComponent createSyuryoJikanComboBox() {
        return createSelectTimeComboBox("skjgcdT");
    }

    /**
     * 試験時間帯コンボボックスを生成します。
     * @param propertyName プロパティ名
     * @return 試験時間帯コンボボックスのインスタンス
     */
    protected SknjJwhuSikenJigenComboBox createSelectTimeComboBox(String propertyName) {
        // コンポーネントを作成する
        SknjJwhuSikenJigenComboBox sknjJwhuSikenJigenComboBox = new SknjJwhuSikenJigenComboBox();
        // comp_id.sknjgcd is the property of the selected Sknjj that becomes the row's value.
        sknjJwhuSikenJigenComboBox.setMappingToItemPropertyName("comp_id.sknjgcd");
        sknjJwhuSikenJigenComboBox.setMappingPropertyName(propertyName);
        // This switches off the empty first item that the combo's own initialize turns on, so the
        // combo offers only periods and no blank choice.
        sknjJwhuSikenJigenComboBox.setDisplayFirstEmptyItem(false);
        sknjJwhuSikenJigenComboBox.setBeanList(getSknjjList());
        return sknjJwhuSikenJigenComboBox;
    }

    /**
     * [試験時間帯 始]と[試験時間帯 終]の大小チェックを行います。
     * <pre>
     * [試験時間帯 始]と[試験時間帯 終]の大小関係が矛盾を示している場合エラーとします。
     * </pre>
     * @return 試験時間帯の始と終の大小判定結果
     */
    @Override
    protected boolean verifyJikanFromTo() {

        boolean result = true;
        for (int i = 0; i < getSelectListTable().getDataList().size(); i++) {
            SknjJwhuSikenJigenComboBox shikenJikanFrom =
                    (SknjJwhuSikenJigenComboBox) getSelectListTable().getValueAt(i, TABLE_SHIKENJIGEN_FROM_COLUMNNO);
            SknjJwhuSikenJigenComboBox shikenJikanTo =
                    (SknjJwhuSikenJigenComboBox) getSelectListTable().getValueAt(i, TABLE_SHIKENJIGEN_TO_COLUMNNO);

            // 試験時間帯 始 の数値を算出する
            int minFrom = ((Sknjj) shikenJikanFrom.getSelectedBean()).getSkjgjiF() * 60 +
                    ((Sknjj) shikenJikanFrom.getSelectedBean()).getSkjgfnF();
            // 試験時間帯 終 の数値を算出する（各時限の開始時刻で比較）
            int minTo = ((Sknjj) shikenJikanTo.getSelectedBean()).getSkjgjiF() * 60 +
                    ((Sknjj) shikenJikanTo.getSelectedBean()).getSkjgfnF();

            // On failure the message is tied to the end combo and quotes the room from column 4.
            // result stays false, but the loop goes on, so every bad row gets its own message.
            if (minFrom > minTo) {
                // 「試験時間帯 終」が「試験時間帯 始」より前（早い）に設定された場合はエラー
                MessageUtil.addErrorMessage(getMessageViewer(),
                        shikenJikanTo,
                        MessageManager.getMessage("sknjjwhu.dialog.msg.jigentimefromtoerror", new Object[] {}),
                        new Object[] { (String) getSelectListTable().getValueAt(i, TABLE_SHIKENKYOST_COLUMNNO) });
                result &= false;
            }
        }

        return result;
    }

    /**
     * 選択状況情報のチェックを行いともに教示先の状況データにセットします。
     * @return 状況データの統合情報
     */
    @Override
    protected List<SknjJwhuJokyoBean> unionSelectJokyoList() {

        // 統合結果格納用
        SknjJwhuJokyoBean workJokyoBean = null;

        // 統合比較用開始時限
        int startIndex = 0;

        // 統合比較用終了時限
        int endIndex = 0;

        // 統合結果終了時限
        int maxEndIndex = 0;

        // 返却用統合情報
        List<SknjJwhuJokyoBean> unionJokyoBean = new ArrayList<SknjJwhuJokyoBean>();

        // 選択リストテーブルをソートする
        sortSelectListTable();

        // Rows are read after sortSelectListTable has run. workJokyoBean holds the run being
        // merged, startIndex is its first period, endIndex is the end of the latest row, and
        // maxEndIndex is the furthest end so far.
        for (SknjJwhuJokyoBean jokyoBean : getSelectJokyoList()) {

            if (workJokyoBean != null) {
                // A different exam date in any row rejects the whole selection, and returning null
                // rather than an empty list marks the failure.
                if (!workJokyoBean.getSikendy().equals(jokyoBean.getSikendy())) {
                    // 選択されたデータの日時が同一ではありません
                    MessageUtil.addErrorMessage(getMessageViewer(),
                            getSelectPanel(),
                            MessageManager.getMessage("sknjjwhu.dialog.msg.nitijierror", new Object[] {}),
                            new Object[] {});
                    return null;
                }
                if (workJokyoBean.getKyositcd().equals(jokyoBean.getKyositcd())) {

                    // Periods are compared by their position in the Sknjj list. Example: with a
                    // run at indexes 1 to 1, a next row starting at 2 passes since 1 <= 2 <= 2,
                    // and the run then ends at that row's end. A next row starting at 4 fails
                    // since 4 > 1 + 1.
                    int index = getSknjjListIndex(jokyoBean.getSkjgcdF());
                    if (startIndex <= index && index <= endIndex + 1) {
                        // The run's end code only moves forward, so a row 1 to 3 followed by a row
                        // 2 to 2 keeps the end at 3.
                        if (getSknjjListIndex(jokyoBean.getSkjgcdT()) >= maxEndIndex) {
                            workJokyoBean.setSkjgcdT(jokyoBean.getSkjgcdT());
                            maxEndIndex = getSknjjListIndex(jokyoBean.getSkjgcdT());
                        }
                        // endIndex takes the latest row's end even when it is below maxEndIndex,
                        // so in the example above the next row must start no later than index 3.
                        endIndex = getSknjjListIndex(jokyoBean.getSkjgcdT());
                        continue;
                    }
                    // この試験開始時限は前の試験開始時限より若い時限または終了時限＋１より大きい時限が選択されています
                    MessageUtil.addErrorMessage(getMessageViewer(),
                            getSelectPanel(),
                            MessageManager.getMessage("sknjjwhu.dialog.msg.renzokujigenerror", new Object[] {}),
                            new Object[] {});
                    return null;

                }

                // 状況データ作成処理
                // 教室変更が発生した場合に教示先状況データに設定
                setJokyoBeanSknjkn(workJokyoBean);
                // This is reached only when the room changes: the finished run gets its times and
                // is added before the new run starts below.
                unionJokyoBean.add(workJokyoBean);
            }

            // jokyoBeanの内容で統合比較用変数を設定
            SknjJwhuJokyoBean copyJokyoBean = new SknjJwhuJokyoBean();
            // The run starts from a copy, so extending its end code changes the new bean and not
            // the entry in the selection list.
            PropertyUtil.copyProperty(copyJokyoBean, jokyoBean);
            workJokyoBean = copyJokyoBean;
            startIndex = getSknjjListIndex(workJokyoBean.getSkjgcdF());
            endIndex = getSknjjListIndex(workJokyoBean.getSkjgcdT());
            maxEndIndex = getSknjjListIndex(workJokyoBean.getSkjgcdT());

        }

        // 最終の行の状況データの作成
        if (workJokyoBean != null) {
            // The last run is never closed inside the loop, so it is finished here; with an empty
            // selection nothing is added and an empty list is returned.
            setJokyoBeanSknjkn(workJokyoBean);
            unionJokyoBean.add(workJokyoBean);
        }

        return unionJokyoBean;
    }

    /**
     * 指定した試験綱時刻の試験開始時限リスト上のインデックスを返します。
     * @param sknjgcd 試験綱時刻
     * @return 試験開始時限リスト上のインデックス
     */
    protected int getSknjjListIndex(String sknjgcd) {
        for (int i = 0; i < getSknjjList().size(); i++) {
            // This is a linear search by period code; an unknown code returns 0, the same index as
            // the first period.
            if (getSknjjList().get(i).getComp_id().getSknjgcd().equals(sknjgcd)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * [試験時限/開始終了時間]の選択リストを生成します。
     * @return [試験時限/開始終了時間]の選択リスト
     */
    @Override
    protected List<SknjJwhuJigenJikanBean> createJigenJikanList() {
        List<SknjJwhuJigenJikanBean> jigenjikanList = new ArrayList<SknjJwhuJigenJikanBean>();
        for (Sknjj sknjj : getSknjjList()) {
            SknjJwhuJigenJikanBean jigenJikan = new SknjJwhuJigenJikanBean();
            // [試験時限/開始終了時間]=試験時刻(06:00-08:00)
            String jigen =
                    CodeUtil.getCodnamR(KubunKyomu.CODE_SIKENJIGEN, sknjj.getComp_id().getSknjgcd());
            // Example: hours 9 and 10 with minutes 0 and 30 give 09:00-10:30, and the display name
            // becomes the period name, then <br>, then that time.
            String time = String.format("%02d:%02d-%02d:%02d",
                    sknjj.getSkjgjiF(),
                    sknjj.getSkjgfnF(),
                    sknjj.getSkjgjiT(),
                    sknjj.getSkjgfnT());
            // [試験時限/開始終了時間]=試験時限名称＋"<br>"＋試験時刻(06:00-08:00)
            jigenJikan.setHyojimei(String.format("%s<br>%s", jigen, time));
            // 試験扱い=時限
            jigenJikan.setSknjjtkn(KubunKyomu.SIKENJIGENJIKANTAI_JIGEN.getValue());
            // 試験時間（開始）、試験時間（終了）
            jigenJikan.setSknjknF(getSknjknString(sknjj.getSkjgjiF(), sknjj.getSkjgfnF()));
            jigenJikan.setSknjknT(getSknjknString(sknjj.getSkjgjiT(), sknjj.getSkjgfnT()));
            // 試験時刻コード
            jigenJikan.setSkjgcdF(sknjj.getComp_id().getSknjgcd());
            // Start and end codes name the same period, so each choice covers exactly one period;
            // unionSelectJokyoList widens them when it merges rows.
            jigenJikan.setSkjgcdT(sknjj.getComp_id().getSknjgcd());
            jigenjikanList.add(jigenJikan);
        }
        return jigenjikanList;
    }

    /**
     * 試験時刻コードをキーとする試験綱時間割詳細のマップを返します。
     * @return 試験綱時間割詳細のマップ
     */
    protected Map<String, Sknjj> getSknjjMap() {
        if (sknjjMap == null) {
            // Keys are period codes; if two entries share a code, the later one in the list
            // replaces the earlier.
            sknjjMap = new HashMap<String, Sknjj>();
            for (Sknjj sknjj : getSknjjList()) {
                sknjjMap.put(sknjj.getComp_id().getSknjgcd(), sknjj);
            }
        }
        return sknjjMap;
    }

    /**
     * 試験時刻コードをキーとする試験綱時間割詳細のマップをセットします。
     * @param sknjjMap 試験綱時間割詳細のマップ
     */
    protected void setSknjjMap(Map<String, Sknjj> sknjjMap) {
        // Setting null makes the next getSknjjMap call rebuild the map from the current list.
        this.sknjjMap = sknjjMap;
    }

}
