/*
 * A new-code dialog that changes how duplicate codes are detected. A listener on the code-category
 * combo sets a flag when the first three characters of the selected value equal a fixed prefix.
 * While the flag is set, isCodeExist asks NykyNcduAppService, passing the entrance-exam year, the
 * category and the typed code; otherwise it uses the parent dialog's check. The year must be set
 * through setNyusinen before the check runs.
 */
package com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.kyotu.cmst.codu.ui.swing.CmstCoduNewCodeDialog;
import com.belnonex.campus.system.nyusi.nyky.ncdu.app.NykyNcduAppService;

import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Set;

/**
 * 入試コード 新規追加ダイアログ.
 *
 */
public class NykyNcduNewCodeDialog extends CmstCoduNewCodeDialog {

  /**
   * Compared against the first three characters of the selected code category value.
   */
  private static final String NYUSI_CODE_STR = "NY9";

  private static final long serialVersionUID = 386961523556108556L;

  /** 入試年. */
  private Integer nyusinen;

  /**
   * True after the last non-empty category selection matched the prefix; an empty selection leaves
   * it as it was.
   */
  private boolean nyusiCodeFlag;

  /**
   * コンストラクタ.
   */
  public NykyNcduNewCodeDialog() {
    // This constructor does not call initialize, unlike the one that takes an owner.
    super();
  }

  /**
   * コンストラクタ.
   *
   * @param owner 所属する画面
   * @param codeKubunCategory コード区分区分カテゴリ
   * @param excludedCodeknSet 除外区分の種類
   */
  public NykyNcduNewCodeDialog(Frame owner, KubunCategory codeKubunCategory, Set<String> excludedCodeknSet) {
    super(owner, codeKubunCategory, excludedCodeknSet);
    initialize();
  }

  @Override
  protected boolean isCodeExist() {
    // For matching categories the check is scoped to the entrance-exam year, which may be null if
    // setNyusinen was never called.
    if (isNyusiCodeFlag()) {
      return getNykyNcduService().isCodeExist(getNyusinen(), getCodeknComboBox().getSelectedKubun(),
          getCodeTextField().getText());
    }
    return super.isCodeExist();
  }

  public Integer getNyusinen() {
    return nyusinen;
  }

  public void setNyusinen(Integer nyusinen) {
    this.nyusinen = nyusinen;
  }

  protected boolean isNyusiCodeFlag() {
    return nyusiCodeFlag;
  }

  protected void setNyusiCodeFlag(boolean nyusiCodeFlag) {
    this.nyusiCodeFlag = nyusiCodeFlag;
  }

  protected NykyNcduAppService getNykyNcduService() {
    // The service is looked up from the registry on every call, not held in a field.
    return (NykyNcduAppService) ApplicationServiceRegistry
        .getServiceObject(NykyNcduAppService.class);
  }

  @Override
  protected KubunComboBox getCodeknComboBox() {
    final KubunComboBox combobox = super.getCodeknComboBox();
    // Registers a listener that recomputes the flag after each category change.
    combobox.addItemListener(new ItemListener() {

      @Override
      public void itemStateChanged(ItemEvent e) {
        // Without a selection the flag is left unchanged.
        if (combobox.isInputed()) {
          // The selected value needs at least three characters, or substring throws.
          String kubunCategoryStr = combobox.getSelectedKubun().getValue().substring(0, 3);
          if (NykyNcduNewCodeDialog.NYUSI_CODE_STR.equals(kubunCategoryStr)) {
            setNyusiCodeFlag(true);
          } else {
            setNyusiCodeFlag(false);
          }
        }
      }

    });
    return super.getCodeknComboBox();
  }
}
