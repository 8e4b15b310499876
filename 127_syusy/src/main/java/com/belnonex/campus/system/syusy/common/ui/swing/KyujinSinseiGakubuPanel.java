/*
 * Maps faculty code selections between the checkbox panel inherited from GakubuPanel and an SKstrk
 * entity. mappingFromResponse asks for the box of each SKbtrk code on the entity to be selected.
 * mappingToRequest rebuilds the entity's SKbtrk set from the currently selected codes. Both reject
 * null or non-SKstrk arguments through Assert and return the same object they were given.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.SKbtrk;
import com.belnonex.campus.domain.SKbtrkPK;
import com.belnonex.campus.domain.SKstrk;
import com.belnonex.campus.framework.util.Assert;

import java.util.HashSet;
import java.util.Set;

/**
 * 求人申请学部パネル
 *
 */
public class KyujinSinseiGakubuPanel extends GakubuPanel {

  /**
   * serialVersionUID
   */
  private static final long serialVersionUID = 3229584629349838508L;

  @Override
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    Assert.notNull(response, "response\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");
    Assert.state(response instanceof SKstrk, "response\u304cSKyusy\u3067\u306f\u3042\u308a\u307e\u305b\u3093");
    SKstrk entity = (SKstrk) response;
    // Only selects boxes, never deselects them, so boxes that were checked before this call stay
    // checked.
    for (SKbtrk gakuCode : entity.getSKbtrks()) {
      selectCheckBoxByCodeValue(gakuCode.getComp_id().getSyugabcd(), true);
    }
    return response;
  }


  @Override
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    Assert.notNull(request, "request\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");
    Assert.state(request instanceof SKstrk, "request\u304cSKyusy\u3067\u306f\u3042\u308a\u307e\u305b\u3093");
    Set<SKbtrk> learningDepartments = new HashSet<SKbtrk>();

    for (String syugabcd : getSelectedGakubuCodeValueSet()) {
      SKbtrkPK pk = new SKbtrkPK("", "", 0, 0, 0, syugabcd);
      learningDepartments.add(new SKbtrk(pk));
    }
    ((SKstrk) request).setSKbtrks(learningDepartments);

    return request;
  }
}
