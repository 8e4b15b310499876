/*
 * Check-box group of event category codes that writes the ticked codes into an event list request
 * as its eventcds.
 */
package com.belnonex.campus.system.syusy.syus.ivtu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.CodeCheckBoxGroupPanel;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.FindEventListRequest;

import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * イベントカテゴリ選択パネル
 *
 */
public class SyusIvtuEventCategoryPanel extends CodeCheckBoxGroupPanel implements RequestMapper
{
	
	/**
     * 生成 serialVersionUID
     */
	private static final long serialVersionUID = -3287622407002804160L;

	/**
	 * 画面生成
	 */
	public SyusIvtuEventCategoryPanel()
	{
		super(141, 3);
		// 種別表示
		setCodeDisplayType(CodeDisplayType.CODNAM_R);

		// コードカテゴリ
		setCodeCategory(KubunSyusy.CODE_EVENTKATEGORI);

		// A zero-width empty border means the panel draws no visible edge.
		setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException
	{
		Assert.notNull(request, "requestにnullは指定できません");
		// Any other request type fails here, so the cast below is reached only for a
		// FindEventListRequest.
		Assert.isTrue(request instanceof FindEventListRequest, "requestがFindEventListRequestではありません");

		// 入力値のチェックにより、型とnullチェックは済み
		if (getSelectedCodes().size() > 0)
		{
			List <String> codeList = new ArrayList <String> ();
			for (Code code : getSelectedCodes())
			{
				// Each selected Code adds its code number from its composite id, in the order
				// getSelectedCodes returns them.
				codeList.add(code.getComp_id().getCodeNo());
			}
			((FindEventListRequest) request).setEventcds(codeList.toArray(new String[0]));
		}
		// With nothing ticked, the request's eventcds is left as it was, not cleared. The same
		// request object passed in is returned.
		return request;
	}

}
