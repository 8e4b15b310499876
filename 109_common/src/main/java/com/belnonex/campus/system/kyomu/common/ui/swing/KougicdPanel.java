/*
 * Single lecture-code input made of a 10-character ASCII text field, a search button and a label
 * showing the lecture's 履修名. The panel's own year and term, together with the typed code, form the
 * KougiPK used to look the lecture up through KougiAppService. The lookup runs when the field
 * loses focus, after a dialog selection, in setKougicd and after response mapping. The button
 * opens a modal HelpKogfDialog preset with the same year and term and copies its selection back.
 * Request and response mapping touch only the text field, under property names taken from the name
 * helper.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.jyugy.app.KougiAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPartPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.common.help.kogf.ui.swing.HelpKogfDialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.ImageIcon;

/*******************************************************************************
 * 講義コードパネルクラスです。<br>
 * 
 ******************************************************************************/
public class KougicdPanel extends CPartPanel implements RequestMapper, ResponseMapper, StateVerifiable {
    private static final long serialVersionUID = -2039716230299153162L;

    private CTextField kougicdTextField;
    private CButton kogfButton;
    private CLabel rsunamRLabel;

    /**
     * Result of the most recent lookup in setRsunamRLabel; null when that lookup found nothing.
     */
    private Kougi kougi;

    /**
     * Set by the caller; while the year is null or the term is empty, the label is left blank
     * instead of querying the service.
     */
    private Integer risyunen; // 履修年度
    private String semekikn; // 開講年度-期間

    /*******************************************************************************
     * インスタンスを生成します。
     ******************************************************************************/
    public KougicdPanel() {
        super();
        this.initialize();
    }

    /**
     * 初期化を行います。
     */
    protected void initialize() {
        this.setSize(new Dimension(366, 21));
        this.setPreferredSize(new Dimension(366, 21));
        this.add(this.getKougicdTextField(), null);
        this.add(this.getKogfButton(), null);
        this.add(this.getRsunamRLabel(), null);
    }

    /**
     * 表示ラベル(CLabel)
     * 
     * @return CLabel:表示ラベル
     */
    protected CLabel getRsunamRLabel() {
        if (this.rsunamRLabel == null) {
            this.rsunamRLabel = new CLabel();
            this.rsunamRLabel.setSize(new Dimension(261, 21));
            this.rsunamRLabel.setLocation(new Point(106, 0));
        }
        return this.rsunamRLabel;
    }

    /*******************************************************************************
     * 講義コードTextField(CTextField)を取得します。
     ******************************************************************************/
    public CTextField getKougicdTextField() {
        if (this.kougicdTextField == null) {
            this.kougicdTextField = new CTextField();
            // ASCII input and a 10-character limit match the maximum length KougicdSinglePanel
            // reports for a lecture code.
            this.kougicdTextField.setAsciiInputMode(true);
            this.kougicdTextField.setSize(new Dimension(75, 21));
            this.kougicdTextField.setLocation(new Point(0, 0));
            this.kougicdTextField.setLimitLength(10);
            // The component name is the field label used in the not-found message built by verify;
            // setTextFieldName replaces it.
            this.kougicdTextField.setName(MessageManager.getMessage("kougicdpanel.label.kougicd"));
            // Leaving the field refreshes the 履修名 label from whatever text it holds; empty text
            // blanks the label.
            this.kougicdTextField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    KougicdPanel.this.setRsunamRLabel(KougicdPanel.this.getKougicdTextField().getText());
                }
            });

        }
        return this.kougicdTextField;
    }

    /**
     * 講義コード検索ボタンを取得します。
     * 
     * @return 講義コード検索ボタン
     */
    protected CButton getKogfButton() {

        if (this.kogfButton == null) {
            this.kogfButton = new CButton();
            this.kogfButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("kougicdpanel.img.mark_search"))));
            this.kogfButton.setLocation(new Point(81, 0));
            this.kogfButton.setSize(new Dimension(21, 21));
            this.kogfButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The dialog is parented to the enclosing frame when one is found; otherwise
                    // it is created without an owner.
                    Frame parentFrame = SwingUtil.getParentFrame(KougicdPanel.this);

                    HelpKogfDialog dialog = null;
                    if (parentFrame != null) {
                        dialog = new HelpKogfDialog(parentFrame);
                    } else {
                        dialog = new HelpKogfDialog();
                    }
                    // Presets the dialog's search with this panel's year and term, either of which
                    // may still be null.
                    dialog.setDefaultValue(KougicdPanel.this.getRisyunen(), KougicdPanel.this.getSemekikn());
                    dialog.toFront();
                    dialog.setLocationRelativeTo(KougicdPanel.this.getRootPane());
                    // Modal, so setVisible(true) blocks until the dialog closes and the selection
                    // can be read immediately afterwards.
                    dialog.setModal(true);
                    dialog.setVisible(true);

                    // ダイアログで選択された講義コードを反映します
                    if (StringUtil.notEmpty(dialog.getSelectedResult())) {
                        // Only a non-empty selection is copied into the field and triggers a label
                        // lookup.
                        KougicdPanel.this.getKougicdTextField().setText(dialog.getSelectedResult());
                        KougicdPanel.this.setRsunamRLabel(dialog.getSelectedResult());
                    }
                }
            });

        }
        return this.kogfButton;
    }

    /*******************************************************************************
     * 履修名の表示文字列(String)を取得します。<br>
     * 
     * @return RsunamR:履修名
     ******************************************************************************/
    public String getRsunamR() {
        // Returns the label text, which is the looked-up 履修名, the red not-found message, or blank.
        return this.getRsunamRLabel().getText();
    }

    /*******************************************************************************
     * 履修名表示ラベルに講義コードから取得した履修名を表示します。
     ******************************************************************************/
    protected void setRsunamRLabel(String kougicd) {
        // Example: year set, term empty, code typed gives a blank label and no service call. With
        // all three present, the lookup uses (year, term, code); a hit shows 履修名R in black, a miss
        // shows the error message in red.
        if ((this.getRisyunen() == null) || StringUtil.isEmpty(this.getSemekikn()) || StringUtil.isEmpty(kougicd)) {
            this.getRsunamRLabel().setText(null);
        } else {

            KougiAppService service = (KougiAppService) ApplicationServiceRegistry.getServiceObject(KougiAppService.class);
            // The result is kept in kougi, so getKougi returns the lecture behind the label.
            this.kougi = service.findByPrimaryKey(new KougiPK(this.getRisyunen(), this.getSemekikn(), kougicd));
            if (this.kougi != null) {
                this.getRsunamRLabel().setForeground(Color.BLACK);
                this.getRsunamRLabel().setText(this.kougi.getRsunamR());
            } else {
                this.getRsunamRLabel().setForeground(Color.RED);
                this.getRsunamRLabel().setText(MessageManager.getMessage("kougicdpanel.error.nodata", MessageLevel.ERROR));
            }
        }
    }

    /**
     * 
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // The property name is fetched from the name helper on every call, so a name changed after
        // construction still takes effect.
        this.getKougicdTextField().setMappingToPropertyName(this.getNameHelper().getAvailableMappingToPropertyName());

        // Only the text field is mapped; the label and the button carry no request data.
        return (T) SwingUtil.mappingComponentToRequest(request, this.getKougicdTextField());
    }

    /**
     * 
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // As in mappingToRequest, the response property name is read from the name helper on every
        // call.
        this.getKougicdTextField().setMappingFromPropertyName(this.getNameHelper().getAvailableMappingFromPropertyName());
        T result = (T) SwingUtil.mappingComponentFromResponse(response, this.getKougicdTextField());
        // レスポンスからマッピングしたデータ値をもとに履修名Labelを更新します。
        this.setRsunamRLabel(this.getKougicd());
        return result;
    }

    /*******************************************************************************
     * 講義コード（TextField）の入力値を取得します。<br>
     * 
     * @return 講義コード。（TextFieldに入力されている値を返却します）
     ******************************************************************************/
    public String getKougicd() {
        return this.getKougicdTextField().getText();
    }

    /*******************************************************************************
     * 講義コード（TextField）の表示値を設定します。<br>
     * また、履修名表示ラベルを更新します。<br>
     * 
     * @param kougicd 講義コード
     ******************************************************************************/
    public void setKougicd(String kougicd) {
        this.getKougicdTextField().setText(kougicd);
        this.setRsunamRLabel(kougicd);
    }

    /**
     * 講義コードをチェックします。
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        // Child checks run first; their result is kept even if the lookup below also fails, so
        // both messages reach the viewer.
        result &= SwingUtil.verifyStates(messageViewer, this.getComponents());

        // An empty code passes this step; only a non-empty code must exist for the panel's year
        // and term.
        if (StringUtil.notEmpty(this.getKougicd())) {
            KougiAppService service = (KougiAppService) ApplicationServiceRegistry.getServiceObject(KougiAppService.class);
            // Queries the service again rather than reusing kougi, so the check reflects the
            // current text and key.
            Kougi kougiResult = service.findByPrimaryKey(new KougiPK(this.getRisyunen(), this.getSemekikn(), this.getKougicd()));
            if (kougiResult == null) {
                // The message names the field by its component name and repeats the typed code.
                MessageUtil.addErrorMessage(messageViewer,
                                            this.getKougicdTextField(),
                                            MessageManager.getMessage("input.notfound.message",
                                                                      this.getKougicdTextField().getName(),
                                                                      this.getKougicdTextField().getText()));
                result &= false;
            }
        }
        return result;
    }

    /**
     * このパネルの状態をクリアします。<br>
     */
    public void clear() {
        SwingUtil.clearState(this.getComponents());
        // Blanks the 履修名 label in addition to the generic clear of the child components.
        this.rsunamRLabel.setText("");
    }

    /**
     * 講義コードから取得した講義を取得します。
     * 
     * @return Kougi
     */
    public Kougi getKougi() {
        // Set only when setRsunamRLabel performs a lookup; null when that lookup found nothing.
        return this.kougi;
    }

    /**
     * TextFieldNameを変更します。
     * 
     * @param name フィールド名
     */
    public void setTextFieldName(String name) {
        this.getKougicdTextField().setName(name);
    }

    /**
     * @return 履修年度
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param risyunen 履修年度
     */
    public void setRisyunen(Integer risyunen) {
        // Only stores the year; the label is not refreshed until the next lookup trigger.
        this.risyunen = risyunen;
    }

    /**
     * @return 開講年度-期間
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param semekikn 開講年度-期間
     */
    public void setSemekikn(String semekikn) {
        // As with setRisyunen, no lookup is triggered here.
        this.semekikn = semekikn;
    }
}
