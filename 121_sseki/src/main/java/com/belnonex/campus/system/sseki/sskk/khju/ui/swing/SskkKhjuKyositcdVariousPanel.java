/*
 * Extends the shared classroom-code input for this screen. It checks the entered codes against the
 * application service, turns them into Kyost objects for a schedule request, and writes a
 * schedule's classrooms back into the input. verify runs the base checks, then requires input,
 * then checks that each code exists. mappingToRequest and createKyostList look up every code and
 * sort the result. mappingFromResponse joins the codes with commas.
 */
package com.belnonex.campus.system.sseki.sskk.khju.ui.swing;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.KyositcdVariousPanel;
import com.belnonex.campus.system.sseki.sskk.khju.app.SskkKhjuAppService;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuScheduleMergedResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

/**
 * パネルクラス：SskkKhju(休講補講場面)を構成する、教室コード入力バリュアス.
 *
 */
public class SskkKhjuKyositcdVariousPanel extends KyositcdVariousPanel {

    /** serialVersionUID. */
    private static final long serialVersionUID = -8532359473746460835L;

    /** {@inheritDoc} */
    @Override
    public boolean verify(final MessageViewer messageViewer) {

        // Base checks come first. The required check comes next. Only then is each code looked up,
        // so an empty input gets one required message and no lookups.
        boolean result;

        // 親verify実行
        if ( !super.verify(messageViewer)) {
            return false;
        }

        // 未入力の場合、エラー
        if ( !this.isInputed()) {
            // The message is attached to the single-input text field and inserts that field's
            // name.
            MessageUtil.addErrorMessage(messageViewer, this.getInputTextField(), "sskkkhju.error.required",
                    new Object[] {this.getInputTextField().getName() });
            return false;
        }

        // The loop does not stop at the first missing code, so each unknown code gets its own
        // message. For example, with R1, R2 and R3 entered and R2 and R3 unknown, two messages are
        // added and false is returned.
        result = true;

        // 入力された教室コードごとに存在チェック
        for (String kyositcd : this.getInputValues()) {
            if ( !this.getSskkKhjuAppService().existsKyost(kyositcd)) {
                MessageUtil.addErrorMessage(messageViewer, this.getInputTextField(), "sskkkhju.error.notexists",
                        new Object[] {this.getInputTextField().getName(), kyositcd });

                // ANDing with false always leaves result false, and nothing later sets it back to
                // true.
                result &= false;
            }
        }

        return result;
    }

    /**
     * 入力された教室をリクエストに設定する.
     *
     * @param request リクエスト
     * @return リクエスト
     * @throws IllegalArgumentException 引数不正
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {

        // Any kyostList already on the schedule is replaced with a list built fresh from the
        // current input.
        SskkKhjuScheduleMergedResponse schedule = (SskkKhjuScheduleMergedResponse) request;
        schedule.setKyostList(this.createKyostList());

        return request;
    }

    /**
     * レスポンスの教室を入力欄に設定する.
     *
     * @param response レスポンス
     * @return レスポンス
     * @throws IllegalArgumentException 引数不正
     */
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {

        // getKyostList must not be null here, because its size is read before anything else.
        SskkKhjuScheduleMergedResponse schedule = (SskkKhjuScheduleMergedResponse) response;

        // 複数件の場合
        if (schedule.getKyostList().size() > 1) {
            // With more than one classroom the mode combo switches to its second entry; with zero
            // or one, the mode is left unchanged.
            this.getModeComboBox().setSelectedIndex(1);
        }

        // 教室List作成
        List<String> kyositcdList = new ArrayList<String>();
        // Codes are taken in list order and joined with commas; for example, rooms R101 and R102
        // become the text R101,R102.
        for (Kyost kyost : schedule.getKyostList()) {
            kyositcdList.add(kyost.getKyositcd());
        }

        // 教室設定
        this.getInputTextField().setText(StringUtil.collectionToDelimitedList(kyositcdList, String.valueOf(',')));

        return response;
    }

    /**
     * 設定された教室コードのリストから教室のリストを組み立てる.
     *
     * @return 教室リスト
     */
    protected List<Kyost> createKyostList() {

        List<Kyost> kyostList;

        // 教室コードリスト作成
        kyostList = new ArrayList<Kyost>();
        // Each entered code needs its own service lookup, one call per code; the input order is
        // then lost in the sort.
        for (String kyositcd : Arrays.asList(this.getInputValues())) {
            kyostList.add(this.getSskkKhjuAppService().findKyost(kyositcd));
        }

        // 教室リストのソート
        this.sortKyostList(kyostList);

        return kyostList;
    }

    /**
     * 教室リストのソート.
     *
     * @param kyostList 教室リスト
     */
    protected void sortKyostList(final List<Kyost> kyostList) {

        // Sorts by sortNo first, using Commons NullComparator, which by default puts null sort
        // numbers after all others; kyositcd breaks ties. For example, (2, R300), (1, R200) and
        // (null, R100) sort to R200, R300, R100.
        ComparatorChain comparatorChain = new ComparatorChain();
        // チェイン追加
        comparatorChain.addComparator(new BeanComparator("sortNo", new NullComparator()));
        comparatorChain.addComparator(new BeanComparator("kyositcd"));
        // ソート実行
        Collections.sort(kyostList, comparatorChain);
    }

    /**
     * 入力必須設定を各入力フィールドに反映する.
     *
     * @param inputRequired 入力チェックをするかどうか
     */
    protected void setInputRequired(final boolean inputRequired) {
        // The required flag is applied to the single, multi and file fields, so it holds whichever
        // input mode is active.
        super.getInputTextField().setInputRequired(inputRequired);
        super.getMultiPanel().getInputTextField().setInputRequired(inputRequired);
        super.getFilePanel().getInputFileTextField().setInputRequired(inputRequired);
    }

    /**
     * アプリケーションサービス取得.
     *
     * @return アプリケーションサービス
     */
    protected SskkKhjuAppService getSskkKhjuAppService() {
        // The service is fetched from the registry on every call and is not cached in the panel.
        return (SskkKhjuAppService) ApplicationServiceRegistry
                .getServiceObject(SskkKhjuAppService.class);
    }
}
