/*
 * Runs every service call through a serialization round trip, so the target and the caller work on
 * separate copies of the arguments and the result. invoke checks that each non-null argument is
 * Serializable and deep-copies the whole argument list in one pass. It then forwards the copies to
 * the next handler in the chain through next, and deep-copies the returned value the same way. A
 * non-serializable argument is rejected through Assert.isTrue before the call; a non-serializable
 * result is rejected after it.
 */
package com.belnonex.campus.framework.app.local;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.proxy.LinkedInvocationHandler;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.SerializationUtils;

public class LocalSerializeServiceInvocationHandler extends LinkedInvocationHandler {
	private static final Logger logger = Logger.getLogger(LocalSerializeServiceInvocationHandler.class);

	@Override
	public Object invoke(Object object, Object proxy, Method method, Object[] args) throws Throwable {
		logger.debug("サービスに対する引数のシリアライズ開始[object=%s,method=%s]", object.getClass().getName(), method);
		// A null args array stays null rather than becoming an empty array, so the next handler
		// sees the call as it came in.
		Object[] serializedArgs = null;
		if(args != null) {
			List<Serializable> serializedArgList = convertToSerializableList(args);
			// The list is cloned as one object graph, so two arguments that refer to the same
			// object still share a single copy afterwards.
			serializedArgList = (List<Serializable>)deepClone(serializedArgList);
			serializedArgs = serializedArgList.toArray();
		}
		logger.debug("サービスに対する引数のシリアライズ完了[object=%s,method=%s]", object.getClass().getName(), method);

		// The callee receives only the copies, so any change it makes to them never reaches the
		// caller's original objects.
		Object result = next(object, proxy, method, serializedArgs);
		
		logger.debug("サービス呼び出し結果のシリアライズ開始[result=%s]", result);
		// A null result passes through as null; any other result must be Serializable or the call
		// fails here, after the target has already run.
		result = deepClone(result);
		logger.debug("サービス呼び出し結果のシリアライズ終了[result=%s]", result);
		
		return result;
	}
	
	/**
	 * Produces a deep copy with commons-lang SerializationUtils.clone, which serializes the object
	 * and reads it back; null short-circuits before the check.
	 */
	private Object deepClone(Object data){
		logger.debug(" ===== シリアライズ[%s]", data);
		if(data == null){
			return null;
		}
		checkSerializableObject(data);
		return SerializationUtils.clone((Serializable)data);	
	}
	

	/**
	 * 引数をSerializableListに変換する。
	 * @param args 引数
	 * @return SerializableList
	 * @throws IllegalArgumentException 引数がSerializableでない場合
	 */
	protected List<Serializable> convertToSerializableList(Object[] args) throws IllegalArgumentException {
		List<Serializable> argsList = new ArrayList<Serializable>();
		if(args == null) {
			return argsList;
		}
		for(Object arg : args) {
			// A null element skips the check but is still added, keeping positions: {"a", null, 3}
			// gives a three-element list with null in the middle.
			if(arg != null) {
				logger.debug(" argument serializable check[%s]", arg.getClass().getName());
				checkSerializableObject(arg);
			}
			argsList.add((Serializable)arg);
		}
		return argsList;
	}

	/**
	 * java.io.Serializable assignable check.
	 * @param data
	 * @throws IllegalArgumentException
	 */
	private void checkSerializableObject(Object data) throws IllegalArgumentException {
		Assert.isTrue(data instanceof Serializable, String.format("クラス[%s]はjava.io.Serializableをimplementsしていません。アプリケーションサービスへの要求は、全てjava.io.Seriablzableインターフェースをimplementsしている必要があります。", data.getClass().getName()));		
	}
}
