/*
 * Shows the current print start position as text and lets the user change it in a modal
 * AtepPositionDialog opened by a change button. The position is held in printPosition, an
 * AtepStartPosition built from vertical and horizontal indexes. Every change replaces it and
 * refreshes positionLabel from its description. Request mapping writes its position number to the
 * "position" property. Response mapping reads that number back and splits it into row and column
 * on a four-column grid. clear returns to (0, 0).
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 開始位置パネル。
 */
public class AtepPositionDPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper {

    /** シリアルバージョンUID。 */
    private static final long serialVersionUID = -2938768801973809593L;

    private CItemLabel positionItemLabel;
    private CLabel positionLabel;
    private CButton changeButton;
    /**
     * Set in initialize and replaced, never modified in place, on every change. The label text
     * must be refreshed after each replacement.
     */
    private AtepStartPosition printPosition;

    /**
     * コンストラクタ。
     */
    public AtepPositionDPanel() {
        initialize();
    }
    /**
     * 初期化処理。
     */
    protected void initialize() {
        positionLabel = new CLabel();
        positionLabel.setBounds(new Rectangle(87, 0, 133, 21));
        positionItemLabel = new CItemLabel();
        positionItemLabel.setMessage("title.printstart");
        positionItemLabel.setLocation(new Point(0, 0));
        this.setSize(373, 21);
        this.setPreferredSize(new Dimension(373, 21));
        this.add(positionItemLabel, null);
        this.add(positionLabel, null);
        this.add(getChangeButton(), null);

        // Starts at vertical 0 and horizontal 0, the same state that clear restores.
        printPosition = new AtepStartPosition(0, 0, null);
        positionLabel.setText(printPosition.getDescription());
    }
    /**
     * 変更ボタンを生成して返す。
     * @return 変更ボタン
     */
    protected CButton getChangeButton() {
        if (changeButton == null) {
            changeButton  = new CButton();
            changeButton.setBounds(new Rectangle(227, 0, 60, 21));
            changeButton.setMessage("button.change");
            changeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    displayAtepPositionDialog();
                }
            });
        }
        return changeButton;
    }
    /**
     * 開始位置選択ダイアログを表示する。
     */
    protected void displayAtepPositionDialog() {
        // The dialog opens preset to the position currently held, so it shows the existing choice.
        int vertical = printPosition.getVertical();
        int horizontal = printPosition.getHorizontal();
        Frame parentFrame = SwingUtil.getParentFrame(this);
        AtepPositionDialog atepPositionDialog = new AtepPositionDialog(vertical, horizontal, parentFrame);
        atepPositionDialog.setLocationRelativeTo(this);
        atepPositionDialog.toFront();
        // Making the dialog modal before setVisible makes setVisible block until the dialog is
        // disposed. The flag below is therefore read only after the user has finished.
        atepPositionDialog.setModal(true);
        atepPositionDialog.setVisible(true);
        // Closing the window leaves the flag false, so the previous position and label stay
        // unchanged.
        if (atepPositionDialog.isDecisionFlg()) {
            printPosition = atepPositionDialog.getAtepPositionPanel().getSelectedPrintStartingPosition();
            positionLabel.setText(printPosition.getDescription());
        }
    }

    /**
     * 開始位置(positon)へ値を転記する。
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the position number is written, not the two indexes. mappingFromResponse rebuilds
        // the indexes from that number.
        PropertyUtil.setProperty(request, "position", printPosition.getPosition());
        return request;
    }
    /**
     * 開始位置(座標)へ値を転記する。
     *
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Integer position = (Integer) PropertyUtil.getProperty(response, "position", Integer.class);
        int vertical = 0;
        int horizontal = 0;
        // Example: position 6 gives vertical (6-1)/4 = 1 and horizontal (6-1)%4 = 1. Position 4
        // gives 0 and 3. A null position, or one of 1 or less, keeps (0, 0).
        if (position != null && position.intValue() > 1) {
            vertical = (position.intValue() - 1) / 4;
            horizontal = (position.intValue() - 1) % 4 ;
        }
        // A response always replaces the held position, even when no usable number was present.
        printPosition = new AtepStartPosition(vertical, horizontal, null);
        positionLabel.setText(printPosition.getDescription());
        return response;
    }
    /**
     * 印刷開始位置を(1,1)にリセットする。
     *
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        // The label is refreshed too, because the description shown comes from the replaced
        // object.
        printPosition = new AtepStartPosition(0, 0, null);
        positionLabel.setText(printPosition.getDescription());
    }

}
