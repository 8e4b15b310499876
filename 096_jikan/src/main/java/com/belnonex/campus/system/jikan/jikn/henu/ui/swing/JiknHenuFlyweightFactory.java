/*
 * Lazily loads and holds the time-tabling data for one JiknHenuRequest: jikan, kyost, KRscnt and
 * KHense data fetched from JiknHenuAppService, plus a HenseiKyostManager built over this factory.
 * Each getter loads its data on first use, treating an empty container as not yet loaded.
 * createMakeCacheDataTaskList packages a refresh as ordered monitoring tasks: delete unlinked
 * data, switch to the new request and clear the caches, prefetch jikan, KRscnt and kyost data,
 * then load KHense data and the manager. The tasks share the factory's fields, so they must run in
 * list order.
 */
package com.belnonex.campus.system.jikan.jikn.henu.ui.swing;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KHense;
import com.belnonex.campus.domain.KRscnt;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.common.jikan.FIFOMap;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.TaskForWating;
import com.belnonex.campus.system.jikan.common.ui.swing.SimpleMonitorTask;
import com.belnonex.campus.system.jikan.jikn.henu.app.JiknHenuAppService;
import com.belnonex.campus.system.jikan.jikn.henu.bean.JiknHenuRequest;
import com.belnonex.campus.system.jikan.jikn.henu.util.hensei.HenseiKyostManager;
import com.belnonex.campus.system.jikan.util.SystemProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 軽量部品をつくる工場
 * 
 */
public class JiknHenuFlyweightFactory {
	/** 一覧APサービス */
	private JiknHenuAppService appService;
	/** 日程リスト */
	private List<Jikan> jikanList = new ArrayList<Jikan>();
	/**
	 * Filled from the jikan list on the first getJikan call, then extended one key at a time for
	 * jikan absent from that list.
	 */
	private Map<JikanPK, Jikan> jikanCacheMap = new FIFOMap<JikanPK, Jikan>();
	private List<Kyost> kyostList = new ArrayList<Kyost>();
	private FIFOMap<String, Kyost> kyostMap = new FIFOMap<String, Kyost>();
	/**
	 * Null until the first getKHenseList call.
	 */
	private List<KHense> kHenseList;
	private Map<JikanPK, KRscnt> kRscntMap = new HashMap<JikanPK, KRscnt>();
	private JiknHenuRequest request;
	private HenseiKyostManager kyostManager;
	/** 時間削除中(初期化)のメッセージキーを管理するプロパティ*/
    protected SystemProperty.MessageProperty initializeProperty = SystemProperty.MESSAGE.KINOU.append("init");
    /** 事前取得中のメッセージキーを管理するプロパティ */
    protected SystemProperty.MessageProperty prefetchProperty = SystemProperty.MESSAGE.KINOU.append("prefetch");
    /** キャッシュ作成中のメッセージキーを管理するプロパティ */
    protected SystemProperty.MessageProperty cacheProperty = SystemProperty.MESSAGE.KINOU.append("cache");

	/**
	 * 時間編成・コンポーネントの軽量部品をつくる工場のインスタンスを生成します。
	 */
	public JiknHenuFlyweightFactory(JiknHenuRequest request) {
        // The application service is fetched once from the registry and used by every loader.
        appService = (JiknHenuAppService) ApplicationServiceRegistry
        .getServiceObject(JiknHenuAppService.class);
		this.request = request;
	}

	/**
	 * @param newRequest
	 *            更新後のリクエスト
	 * @return キャッシュ作成のタスクリスト
	 */
	public List<TaskForWating> createMakeCacheDataTaskList(
			final JiknHenuRequest newRequest) {
		// The three groups are appended in this order; the prefetch and cache tasks read the
		// request and caches set up by the initialize group.
		List<TaskForWating> list = new ArrayList<TaskForWating>();
		// 時間削除中(初期化)
		list.addAll(createInitializeTaskList(newRequest));

		// 事前取得
		list.addAll(createPrefetchDataTaskList(newRequest));

		// キャッシュ作成
		list.addAll(createCacheTaskList(newRequest));
		return list;
	}

	/**
	 * @param newRequest
	 *            更新後のリクエスト
	 * @return 時間削除中(初期化)のタスクリスト
	 */
	protected List<TaskForWating> createInitializeTaskList(
			final JiknHenuRequest newRequest) {
		List<TaskForWating> list = new ArrayList<TaskForWating>();
		list.add(new SimpleMonitorTask.MonitoringTask() {
			@Override
			public void execute() {
				deleteAllNoLinked();
			}

			@Override
			public String getName() {
				return initializeProperty.append("deleteAllNoLinked").append(
						SystemProperty.MESSAGE.MSG).getStringValue();
			}
		});
		list.add(new SimpleMonitorTask.MonitoringTask() {
			@Override
			public void execute() {
				// The new request is applied only when this task runs, and before clear(), so
				// every later load queries with it.
				request = newRequest;
				clear();
			}

			@Override
			public String getName() {
				return initializeProperty.append("clearCache").append(
						SystemProperty.MESSAGE.MSG).getStringValue();
			}
		});
		return list;
	}

	/**
	 * @param newRequest
	 *            更新後のリクエスト
	 * @return 事前取得のタスクリスト
	 */
	protected List<TaskForWating> createPrefetchDataTaskList(
			final JiknHenuRequest newRequest) {
		List<TaskForWating> list = new ArrayList<TaskForWating>();
		list.add(new SimpleMonitorTask.MonitoringTask() {
			@Override
			public void execute() {
				// Prefetch tasks call getters only for their side effect of filling the caches;
				// the returned values are discarded.
				getJikanTreeList();
			}

			@Override
			public String getName() {
				return prefetchProperty.append("jikan")
						.append(SystemProperty.MESSAGE.MSG).getStringValue();
			}
		});
		list.add(new SimpleMonitorTask.MonitoringTask() {
			@Override
			public void execute() {
				// Depends on the jikan list loaded by the previous task, and loads that list
				// itself if it is still empty.
				getkRscntMap();
			}

			@Override
			public String getName() {
				return prefetchProperty.append("kRscnt")
						.append(SystemProperty.MESSAGE.MSG).getStringValue();
			}
		});
		list.add(new SimpleMonitorTask.MonitoringTask() {
			@Override
			public void execute() {
				getKyostMap();
			}

			@Override
			public String getName() {
				return prefetchProperty.append("kyost")
						.append(SystemProperty.MESSAGE.MSG).getStringValue();
			}
		});
		return list;
	}

	/**
	 * @param newRequest
	 *            更新後のリクエスト
	 * @return キャッシュ作成のタスクリスト
	 */
	protected List<TaskForWating> createCacheTaskList(
			final JiknHenuRequest newRequest) {
		List<TaskForWating> list = new ArrayList<TaskForWating>();
		list.add(new SimpleMonitorTask.MonitoringTask() {
			@Override
			public void execute() {
				getKHenseList();
			}

			@Override
			public String getName() {
				return cacheProperty.append("khense")
						.append(SystemProperty.MESSAGE.MSG).getStringValue();
			}
		});
		list.add(new SimpleMonitorTask.MonitoringTask() {
			@Override
			public void execute() {
				// After a clear, the existing manager is kept and only cleared, so this task
				// creates a new one only on first use.
				getKyostManager();
			}

			@Override
			public String getName() {
				return cacheProperty.append("remakeKhense")
						.append(SystemProperty.MESSAGE.MSG).getStringValue();
			}
		});
		return list;
	}

	/**
	 * @return 時間リスト
	 */
	public List<Jikan> getJikanTreeList() {
		// An empty service result leaves the list empty, so the service is queried again on the
		// next call.
		if (jikanList.isEmpty()) {
			jikanList.addAll(appService.getJikanTreeList(request));
		}
		return jikanList;
	}

	/**
	 * @param jikanPk
	 *            時間PK
	 * @return 時間
	 */
	public Jikan getJikan(JikanPK jikanPk) {
		// The recursive call happens only when the tree list produced entries, so the map is
		// non-empty the second time and the recursion stops. Example: a list with keys P1 and P2
		// and a request for P3 fills the map, recurses, then fetches P3 by itself.
		if (jikanCacheMap.isEmpty()) {
			List<Jikan> list = getJikanTreeList();
			// 生成したオブジェクトをマップに追加
			for (Jikan jikan : list) {
				jikanCacheMap.put(jikan.getComp_id(), jikan);
			}
			// リストが存在する場合再取得
			if(!list.isEmpty()){
				return getJikan(jikanPk);
			}
		}
		if (!jikanCacheMap.containsKey(jikanPk)) {
			// A single-key lookup; a null result is not cached, so a missing key is requested
			// again on every call.
			Jikan jikan = appService.getJikan(jikanPk);
            // 生成したオブジェクトを追加
			if (jikan != null) {
				jikanCacheMap.put(jikan.getComp_id(), jikan);
			}
		}
		return jikanCacheMap.get(jikanPk);
	}

	/**
	 * @return 教室リスト
	 */
	public List<Kyost> getKyostList() {
		if (kyostList.isEmpty()) {
			kyostList.addAll(appService.getKyostList(request));
		}
		return kyostList;
	}

	/**
	 * キャッシュをクリアします。
	 */
	public void clear() {
		jikanList.clear();
		kyostList.clear();
		kyostMap.clear();
		kRscntMap.clear();
		if (kHenseList != null) {
			kHenseList.clear();
		}
		if (kyostManager != null) {
			kyostManager.clear();
		}
	}

	/**
	 * @return 教室Map
	 */
	public FIFOMap<String, Kyost> getKyostMap() {
		// Keyed by kyositcd and built from the kyost list on the first call.
		if (kyostMap.isEmpty()) {
			List<Kyost> list = getKyostList();
			// 生成したオブジェクトをマップに追加
			for (Kyost kyost : list) {
				kyostMap.put(kyost.getKyositcd(), kyost);
			}
		}
		return kyostMap;
	}

	private Map<JikanPK, KRscnt> getkRscntMap() {
		// Makes one getKRscnt service call per jikan in the tree list; a null result is stored as
		// a null value.
		if (kRscntMap.isEmpty()) {
			List<Jikan> list = getJikanTreeList();
			for (Jikan jikan : list) {
				// 生成したオブジェクトを追加
				kRscntMap.put(jikan.getComp_id(), appService
						.getKRscnt(jikan.getComp_id()));
			}
		}
		return kRscntMap;
	}

	/**
	 * @return 授業編成リスト
	 */
	public List<KHense> getKHenseList() {
		if (kHenseList == null || kHenseList.isEmpty()) {
			kHenseList = appService.getKHenseList(request);
		}
		return kHenseList;
	}

	/**
	 * @return 教室管理者
	 */
	public HenseiKyostManager getKyostManager() {
		// The manager is constructed with this factory.
		if (kyostManager == null) {
			kyostManager = new HenseiKyostManager(this);
		}

		return kyostManager;
	}

	/**
	 * 紐付いていないデータを全て削除します。
	 */
	public void deleteAllNoLinked() {
		appService.deleteAllNoLinked();
	}

	/**
	 * 履修計算情報を取得します。
	 * 
	 * @param jikanPK
	 *            時間PK
	 * @return 履修計算情報
	 */
	public KRscnt getKRscnt(JikanPK jikanPK) {
		// Unknown keys, and keys mapped to null, both yield null.
		return getkRscntMap().containsKey(jikanPK) ? getkRscntMap().get(jikanPK)
				: null;
	}

}
