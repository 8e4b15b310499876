package com.belnonex.campus.system.ysnsk.common.app;

import com.belnonex.campus.system.ysnsk.common.util.WorkFlowMail;

import java.util.Map;

/**
 * ワークフローメールのパラメータ情報を提供するAPI。
 */
public interface WorkFlowMailTagsService {

    /**
     * ワークフローメールのパラメータ情報（キー:ワークフローメール文言）（値：WorkFlowMail情報）のMap。
     * @return ワークフローメールのパラメータ情報（キー:ワークフローメール文言）（値：WorkFlowMail情報）のMap。
     */
    Map<String, WorkFlowMail> getWorkFlowMailTagsMap();

}
