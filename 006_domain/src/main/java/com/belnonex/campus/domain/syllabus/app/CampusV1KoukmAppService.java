/*
 * Declares V1Koukm lookups: all records as a list or one by V1KoukmPK, a CrclmszkBean list or one
 * CrclmszkBean chosen by a CrclmBean, and an int count for a list of KougiBean.
 */
package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.CrclmBean;
import com.belnonex.campus.domain.syllabus.bean.CrclmszkBean;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.camjv1.V1Koukm;
import com.belnonex.campus.domain.syllabus.camjv1.V1KoukmPK;

import java.util.List;

public interface CampusV1KoukmAppService {
    List<CrclmszkBean> findCrclmszkBeanList();
    CrclmszkBean findV1Koukm(CrclmBean crclmBean);
    List<V1Koukm> findV1KoukmList();
    V1Koukm findV1Koukm(V1KoukmPK v1KoukmPK);
    /**
     * KougiBeanらからV1Koukmの件数を求める（countSQL）
     */
    int findKoukmCount(List<KougiBean> kougis);
}
