/*
 * Extends the campus and building selection with a third combo box for rooms. It reuses the label
 * and combo box components of an inner CampusTatemnComPanel and moves them into this panel. The
 * campus list comes from that inner panel, which queries it in its own constructor. Choosing a
 * campus loads its buildings, and choosing a building loads its rooms for that campus and
 * building, each through HojnComAppService. The building and room boxes start disabled and are
 * cleared and disabled again when their parent selection is not an HStbsy.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HStbsy;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.domain.hojin.common.bean.FindHStbsyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

/**
 * キャンパス・棟・居室選択パネル
 *
 */
public class CampusTatemnKyositComPanel extends CPanel implements ResponseMapper, RequestMapper {
    private static final long serialVersionUID = -3282216271342620663L;

    //キャンパスのラベル
    private CItemLabel campusItemLabel;
    //キャンパスのコンボボックス
    private BeanListComboBox<HStbsy> campuscdComboBox;

    //棟のラベル
    private CItemLabel tatemncdItemLabel;
    //棟のコンボボックス
    private BeanListComboBox<HStbsy> tatemncdComboBox;

    //居室のラベル
    private CItemLabel kyositcdItemLabel;
    //居室のコンボボックス
    private BeanListComboBox<HStbsy> kyositcdComboBox;

    /** キャンパスマスタリスト */
    private List<HStbsy> stbsyList;

    /** キャンパス・棟部品の取得元パネル */
    private CampusTatemnComPanel campusTatemnComPanel;

    /** 運用環境判定用のキー */
    private String cmpkgskn;

    /**
     * CampusTatemnKyositComPanel のインスタンスを生成します。
     */
    public CampusTatemnKyositComPanel() {
        super();
        this.initialize();
    }

    /**
     * CampusTatemnKyositComPanel のインスタンスを生成します。
     */
    public CampusTatemnKyositComPanel(String cmpkgskn) {
        super();
        this.cmpkgskn = cmpkgskn;
        this.initialize();
    }

    /**
     * CampusTatemnKyositComPanelを設定します。
     */
    private void initialize() {
        // A third 21 pixel row at y 54 raises the height from 48 to 75.
        this.setBounds(new Rectangle(0, 0, 288, 75));
        this.setPreferredSize(new Dimension(288, 75));

        // Must come before the getters below, since each of them takes its component from the
        // inner panel.
        this.newCampusTatemnComPanel();
        //キャンパス・棟パネルからマスタリストを取得する
        stbsyList = campusTatemnComPanel.getStbsyList();

        // Adding these components here takes them out of the inner panel.
        this.add(this.getCampusItemLabel());
        this.add(this.getCampuscdComboBox());
        this.add(this.getTatemncdItemLabel());
        this.add(this.getTatemncdComboBox());
        this.add(this.getKyositcdItemLabel());
        this.add(this.getKyositcdComboBox());
    }

    protected void newCampusTatemnComPanel() {
        // Picks the constructor so that an empty cmpkgskn is left for the inner panel to resolve.
        if (!StringUtil.isEmpty(cmpkgskn))
            campusTatemnComPanel = new CampusTatemnComPanel(cmpkgskn);
        else
            campusTatemnComPanel = new CampusTatemnComPanel();
    }

    /**
     * キャンパスラベルを取得します。
     * @return campusItemLabel
     */
     protected CItemLabel getCampusItemLabel() {
         if (campusItemLabel == null) {
             campusItemLabel = campusTatemnComPanel.getCampusItemLabel();
         }
         return campusItemLabel;
     }

    /**
     * キャンパスコンボボックスを取得します。
     * @return campuscdComboBox
     */
     public BeanListComboBox<HStbsy> getCampuscdComboBox() {
         if (campuscdComboBox == null) {
             // The inner panel already created this combo box in its constructor, so it already
             // carries that panel's listener and this one is added alongside it.
             campuscdComboBox = campusTatemnComPanel.getCampuscdComboBox();
             // Sets the same list the inner panel already gave it.
             campuscdComboBox.setBeanList(stbsyList);
             campuscdComboBox.addItemListener(new ItemListener() {
                 public void itemStateChanged(ItemEvent e) {
                     campuscdComboBoxSelectedAction(e);
                 }
             });
         }
         return campuscdComboBox;
     }

     /**
      * 棟ラベルを取得します。
      * @return tatemncdItemLabel
      */
      protected CItemLabel getTatemncdItemLabel() {
          if (tatemncdItemLabel == null) {
              tatemncdItemLabel = campusTatemnComPanel.getTatemncdItemLabel();
              // Same position the inner panel already gave it.
              tatemncdItemLabel.setBounds(0, 27, 81, 21);
          }
          return tatemncdItemLabel;
      }

      /**
       * 棟コンボボックスを取得します。
       * @return tatemncdComboBox
       */
      public BeanListComboBox<HStbsy> getTatemncdComboBox() {
          if (tatemncdComboBox == null) {
              tatemncdComboBox = campusTatemnComPanel.getTatemncdComboBox();
              // Only this panel listens for building changes, which drive the room box.
              tatemncdComboBox.addItemListener(new ItemListener() {
                  public void itemStateChanged(ItemEvent e) {
                      tatemncdComboBoxSelectedAction(e);
                  }
              });
          }
          return tatemncdComboBox;
      }

      /**
       * 居室ラベルを取得します。
       * @return kyositcdItemLabel
       */
      @SuppressWarnings("deprecation")
      protected CItemLabel getKyositcdItemLabel() {
          if (kyositcdItemLabel == null) {
              kyositcdItemLabel = new CItemLabel();
              kyositcdItemLabel.setBounds(0, 54, 81, 21);
              kyositcdItemLabel.setMessage("hojin.ilabel.kyosit");
          }
          return kyositcdItemLabel;
      }

      /**
       * 居室コンボボックスを取得します。
       * @return kyositcdComboBox
       */
      @SuppressWarnings("deprecation")
      public BeanListComboBox<HStbsy> getKyositcdComboBox() {
          if (kyositcdComboBox == null) {
              kyositcdComboBox = new BeanListComboBox<HStbsy>();
              // Named after its label text, so the label is built first through its getter.
              kyositcdComboBox.setName(this.getKyositcdItemLabel().getText());
              kyositcdComboBox.setBounds(new Rectangle(87, 54, 201, 21));
              kyositcdComboBox.setDisplayFirstEmptyItem(true);
              kyositcdComboBox.setMappingPropertyName("kyositcd");
              kyositcdComboBox.setPropertyNameForDisplay("bsynamR");
              kyositcdComboBox.setMappingToItemPropertyName("kyositcd");
              // Stays disabled until a building is chosen.
              kyositcdComboBox.setEnabled(false);
          }
          return kyositcdComboBox;
      }

      /**
       * キャンパス選択時アクションです。
       * @param e
       */
      @SuppressWarnings("deprecation")
      protected void campuscdComboBoxSelectedAction(ItemEvent e) {
          // Only SELECTED events are handled, so each change queries once and not again for the
          // DESELECTED event of the old item.
          if (e.getStateChange() == ItemEvent.SELECTED) {
              if (getCampuscdComboBox().getSelectedBean() instanceof HStbsy) {
                  //選択したキャンパスのCD
                  String campuscd = ((HStbsy) getCampuscdComboBox().getSelectedBean()).getCampuscd();
                  this.createTatemncdComboBox(campuscd);
              } else {
                  getTatemncdComboBox().clear();
                  getTatemncdComboBox().setEnabled(false);
              }
          }
      }

      /**
       * 棟選択時アクションです。
       * @param e
       */
      protected void tatemncdComboBoxSelectedAction(ItemEvent e) {
          if (e.getStateChange() == ItemEvent.SELECTED) {
              if (getTatemncdComboBox().getSelectedBean() instanceof HStbsy) {
                  // The room query needs both codes, taken from the current selections of the
                  // campus and building boxes.
                  String campuscd = ((HStbsy) getCampuscdComboBox().getSelectedBean()).getCampuscd();
                  String tatemncd = ((HStbsy) getTatemncdComboBox().getSelectedBean()).getTatemncd();
                  this.createKyositcdComboBox(campuscd, tatemncd);
              } else {
                  getKyositcdComboBox().clear();
                  getKyositcdComboBox().setEnabled(false);
              }
          }
      }

      /**
       * 棟コンボボックス作成処理です。
       * @param campuscd
       */
      protected void createTatemncdComboBox(String campuscd) {
          getTatemncdComboBox().clear();

          FindHStbsyListRequest request = new FindHStbsyListRequest();
          // 検索：レベル＝棟
          request.setBsylvlkn(KubunHojin.BSYLVLKN_TATEMN.getValue());
          // 検索：キャンパス＝選択したキャンパスのCD
          request.setCampuscd(campuscd);
          List<HStbsy> stbsyTatemnList = this.getHojnComAppService().findHStbsyList(request);
          // Unlike the inner panel, the building box is enabled only when the campus has
          // buildings; e.g. a campus with 0 buildings leaves it cleared and disabled.
          if (stbsyTatemnList.size() != 0) {
              getTatemncdComboBox().setBeanList(stbsyTatemnList);
              getTatemncdComboBox().setEnabled(true);
          } else {
              getTatemncdComboBox().setEnabled(false);
          }
      }

      /**
       * 居室コンボボックス作成処理です。
       * @param campuscd
       * @param tatemncd
       */
      protected void createKyositcdComboBox(String campuscd, String tatemncd) {
          // Old rooms are dropped first; the box is enabled after loading even if no room is
          // found.
          getKyositcdComboBox().clear();

          FindHStbsyListRequest request = new FindHStbsyListRequest();
          request.setBsylvlkn(KubunHojin.BSYLVLKN_KYOSIT.getValue());
          request.setCampuscd(campuscd);
          request.setTatemncd(tatemncd);
          // Rooms are looked up by level, campus code and building code together.
          List<HStbsy> stbsyKyositList = this.getHojnComAppService().findHStbsyList(request);
          getKyositcdComboBox().setBeanList(stbsyKyositList);
          getKyositcdComboBox().setEnabled(true);
      }

      /**
       * HJアプリケーションサービスを取得します。
       * @return
       */
      protected HojnComAppService getHojnComAppService() {
          return (HojnComAppService) ApplicationServiceRegistry.getServiceObject(HojnComAppService.class);
      }

      /**
       * オブジェクトの値に従って、パネルの内容をリクエストのプロパティに反映させます。
       * @param request リクエスト
       * @exception IllegalArgumentException リクエストにnullを指定した場合
       */
      public <T> T mappingToRequest(T request) throws IllegalArgumentException {
          // Passes this panel's six children, including the components taken from the inner panel.
          SwingUtil.mappingComponentsToRequest(request, getComponents());
          return request;
      }

      /**
       * レスポンスの内容に従って、パネルの内容を設定します。
       * @param response レスポンス
       * @exception IllegalArgumentException レスポンスにnullを指定した場合
       */
      @SuppressWarnings("unchecked")
      public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
          return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
      }

}
