package com.belnonex.campus.system.sylbs.slbs.kgdd.app.impl;

import com.belnonex.campus.system.sylbs.slbs.kgdd.app.SlbsKgddV2AppService;

/**
 * {@link SlbsKgddV2AppService}の実装クラスです。
 * <p>
 * CampusJ V2連携の開講情報一覧を{@link SlbsKgddAppServiceImpl}と同じく取得します。
 */
public class SlbsKgddV2AppServiceImpl extends SlbsKgddAppServiceImpl implements SlbsKgddV2AppService {
}
