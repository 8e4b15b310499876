package com.belnonex.campus.system.sylbs.slbs.kgdd.app.impl;

import com.belnonex.campus.system.sylbs.slbs.kgdd.app.SlbsKgddV1AppService;

/**
 * {@link SlbsKgddV1AppService}の実装クラスです。
 * <p>
 * CampusJ V1連携の開講情報一覧を{@link SlbsKgddAppServiceImpl}と同じく取得します。
 */
public class SlbsKgddV1AppServiceImpl extends SlbsKgddAppServiceImpl implements SlbsKgddV1AppService {
}
