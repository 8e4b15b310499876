/*
 * Shows one cell of a grid owned by SignTgiuTogoListPanel: a checkbox, a two-line label panel and
 * a 20x20 icon button side by side. The constructor only builds and adds the children.
 * setParametors must be called before the button is clicked, because it stores the parent, the
 * row, the column index and the beans that referenceButtonAction reads. The button asks the parent
 * to show a dialog for this cell's response and, if that returns true, asks the parent to change
 * the entry at this row and index. mappingToRequest writes the checkbox state back into a request
 * bean.
 */
package com.belnonex.campus.system.nyusi.sign.tgiu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuRequest;
import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuResponse;
import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuYusenMode;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;

/**
 * 個別の通号情報を表示するパネル。
 * 
 */
public class SignTgiuTogoInfoPanel extends CPanel implements RequestMapper {
    /*serialVersionUID*/
    private static final long serialVersionUID = -5636720555326684406L;
    /*状況参照ボタン*/
    private CButton referenceButton;
    /*通号情報ラベルのパネル*/
    private SignTgiuTogoLabelPanel infoPanel;
    /*通号選択チェックボックス*/
    private CCheckBox checkBox;
    /*親パネルとなる{@code SignTgiuTogoListPanel} クラス*/
    private SignTgiuTogoListPanel parentPanel;
    /*リクエストクラス*/
    private SignTgiuRequest signTgiuRequest;
    /*レスポンスクラス*/
    private SignTgiuResponse signTgiuResponse;
    /*親パネル内表示位置_行*/
    private int row;
    /*親パネル内表示位置_列*/
    private int index;

    /**
     * デフォルトコンストラクター
     */
    public SignTgiuTogoInfoPanel() {
        // The getters create the children lazily, so they exist after construction, but
        // parentPanel and the beans stay null until setParametors runs.
        add(getCheckBox());
        add(getInfoPanel());
        add(getReferenceButton());
    }

    /**
     * {@code checkBox} を返します。
     * @return checkBox を戻します。
     */
    protected CCheckBox getCheckBox() {
        if (checkBox == null) {
            checkBox = new CCheckBox();
            // The checkbox covers x 1 to 22, the label panel starts at x 28 and the button sits at
            // x 175.
            checkBox.setBounds(1, 4, 21, 21);
            checkBox.setContentAreaFilled(false);
            // The mapping property is "selection", and checked/unchecked report true/false, so
            // mappingToRequest writes a boolean state under that name.
            checkBox.setMappingPropertyName("selection");
            checkBox.setCheckedValue(true);
            checkBox.setUncheckedValue(false);
        }

        return checkBox;
    }

    /**
     * {@code infoPanel} を返します。
     * @return infoPanel を戻します。
     */
    protected SignTgiuTogoLabelPanel getInfoPanel() {
        if (infoPanel == null) {
            infoPanel = new SignTgiuTogoLabelPanel();
            // The panel is 36 high, while its two stacked labels use only the top 28 pixels.
            infoPanel.setBounds(new Rectangle(28, 0, 150, 36));
        }
        return infoPanel;
    }

    /**
     * {@code referenceButton} を返します。
     * @return referenceButton を戻します。
     */
    protected CButton getReferenceButton() {
        if (referenceButton == null) {
            referenceButton = new CButton();
            referenceButton.setLocation(175, 5);
            // The icon path is not hard-coded; it comes from the message key "button.select.img"
            // and is resolved as a class-relative resource.
            referenceButton.setIcon(new ImageIcon(getClass().
                    getResource(MessageManager.getMessage("button.select.img"))));
            referenceButton.setOpaque(false);
            referenceButton.setSize(20, 20);
            referenceButton.setContentAreaFilled(false);
            // The listener only delegates, so a subclass can change the click behaviour by
            // overriding referenceButtonAction.
            referenceButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    referenceButtonAction();
                }
            });
        }
        return referenceButton;
    }

    /**
     * 状況参照ダイアログを表示します。
     */
    protected void referenceButtonAction() {

    	// This needs setParametors first, or getParentPanel() is null. changeTogo runs only when
    	// the parent's dialog call returns true, for example after a click on the cell at row 2,
    	// index 3.
    	if(getParentPanel().displayJyokyoDialog(getSignTgiuResponse(), false)) {
    		getParentPanel().changeTogo(getRow(), getIndex());
     	}
    }

    /**
     * パラメータを設定します。
     * @param row 行数
     * @param index 列数
     * @param parentPanel 親となるコンポーネント
     * @param request リクエストクラス
     * @param response レスポンスクラス、set以外に初期表示設定も行う
     */
    public void setParametors(int row, int index, SignTgiuTogoListPanel parentPanel,
            SignTgiuRequest request, SignTgiuResponse response) {
        // All fields are stored before the display is filled, so the getters used below already
        // return the new request and response.
        this.row = row;
        this.index = index;
        this.parentPanel = parentPanel;
        this.signTgiuRequest = request;
        this.signTgiuResponse = response;

        //「作成日時」ソートまたは「作成日時（降順）」ソートの場合は、作成日時はソート用の日時（createdy）で表示する。
        //それ以外のソートの場合作成日時は更新日時（updatedy）で表示する。
    	if(SignTgiuYusenMode.CREATE_ASC.equals(this.getSignTgiuRequest().getYusen()) 
    		|| SignTgiuYusenMode.CREATE_DESC.equals(this.getSignTgiuRequest().getYusen())){
    		// Both branches format with DateUtil in the Christian era. The check calls equals on
    		// the constants, so a null yusen does not throw and takes the updatedy branch.
    		getInfoPanel().setParametor(response.getShimeiC(),
    				DateUtil.convertDateToString(response.getCreatedy(), DateUtil.EraType.CHRISTIAN_ERA));
    	}
    	else {
    		getInfoPanel().setParametor(response.getShimeiC(),
    				DateUtil.convertDateToString(response.getUpdatedy(), DateUtil.EraType.CHRISTIAN_ERA));
    	}

        // The checkbox is only ever set to checked here; when selection is false its current state
        // is left as it was.
        if (getSignTgiuResponse().isSelection()) {
            getCheckBox().setSelected(true);
        }

    }

    /**
     * @return parentPanel
     */
    protected SignTgiuTogoListPanel getParentPanel() {
        return parentPanel;
    }

    /**
     * @return signTgiuRequest
     */
    protected SignTgiuRequest getSignTgiuRequest() {
        return signTgiuRequest;
    }

    /**
     * @return signTgiuResponse
     */
    protected SignTgiuResponse getSignTgiuResponse() {
        return signTgiuResponse;
    }

    /**
     * @return row
     */
    protected int getRow() {
        return row;
    }

    /**
     * @return index
     */
    protected int getIndex() {
        return index;
    }

    /**
     * リクエストのマッピングをします。
     * @param request リクエストクラス
     * @return リクエストクラス
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // A null request is rejected through Assert before any mapping takes place.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // Only the checkbox is mapped; the labels and the stored beans are not written to the
        // request.
        SwingUtil.mappingComponentToRequest(request, getCheckBox());

        return request;
    }

}
