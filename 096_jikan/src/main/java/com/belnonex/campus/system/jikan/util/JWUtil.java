/*
 * General helpers for timetable screens. They set panel titles with arguments formatted for
 * display, load classpath icons, filter lists, and create objects reflectively, with a fallback
 * class when the named class cannot be built. The static block collects Color's public static
 * Color fields by name and logs the collected names at debug level.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Color;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class JWUtil {

	private static final Logger logger = Logger.getLogger(JWUtil.class);

	private static final Map<String, Color> COLOR_MAP = new HashMap<String, Color>();
	static {
		@SuppressWarnings("unchecked")
		Map<String, Object> map = ReflectionUtil.getStaticFields(Color.class);
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			if (entry.getValue() instanceof Color) {
				COLOR_MAP.put(entry.getKey(), (Color) entry.getValue());
			}
		}
		logger.debug(String.valueOf(COLOR_MAP.keySet()));
	}

	private JWUtil() {
	}

	public static void setTitleLetterMessage(CPanel panel, String message, Object... objects) {
		Assert.notNull(panel);
		Assert.isTrue(StringUtil.notEmpty(message));
		// With no arguments the message key goes straight to the panel. With arguments,
		// MessageManager formats the message using the display forms from toDisplay.
		if (objects == null || objects.length == 0) {
			panel.setTitleLetterMessage(message);
		} else {
			panel.setTitleLetter(MessageManager.getMessage(message, toDisplay(objects)));
		}
	}

	/**
	 * Kubun, Code and Date values are converted with the display types configured in
	 * SystemProperty.UNYOU. Every other value, including null, passes through as is.
	 */
	private static Object[] toDisplay(Object... objects) {
		Assert.notNull(objects);
		Object[] array = new Object[objects.length];
		for (int i = 0; i < objects.length; i++) {
			if (objects[i] instanceof Kubun) {
				array[i] = SystemProperty.UNYOU.getKubunDisplayType().display((Kubun) objects[i]);
			} else if (objects[i] instanceof Code) {
				array[i] = SystemProperty.UNYOU.getCodeDisplayType().display((Code) objects[i]);
			} else if (objects[i] instanceof Date) {
				array[i] = SystemProperty.UNYOU.getDateDisplayType().display((Date) objects[i]);
			} else {
				array[i] = objects[i];
			}
		}
		return array;
	}

	public static Icon resolveIcon(String iconUrl) {
		Assert.isTrue(StringUtil.notEmpty(iconUrl));
		// URLを取得
		URL url = JWUtil.class.getResource(iconUrl);
		return (url == null) ? null : new ImageIcon(url);
	}

	/**
	 * Returns a new list holding the accepted elements in their original order. The input list is
	 * left unchanged.
	 */
	public static <E> List<E> filteringList(List<E> list, Filter<E> filter) {
		Assert.notNull(list);
		Assert.notNull(filter);
		List<E> result = new ArrayList<E>();
		for (E element : list) {
			if (filter.accept(element)) {
				result.add(element);
			}
		}
		return result;
	}

	/**
	 * Parameter types come from the runtime arguments, and wrapper values are mapped to
	 * primitives. An Integer argument therefore only matches a public constructor taking int, not
	 * one taking Integer or Object. A null argument is looked up as Object. With no arguments the
	 * no-arg path is used.
	 */
	public static <T> T newInstance(Class<T> clazz, Object... initargs) {
		Assert.notNull(clazz);
		Assert.notNull(initargs);
		List<Class> parameterTypeList = new ArrayList<Class>();
		for (Object initarg : initargs) {
			parameterTypeList.add(getClass(initarg));
		}
		return newInstance(clazz, parameterTypeList.toArray(new Class[0]), initargs);
	}

	/**
	 * Only public constructors are found by getConstructor. A missing constructor, a failed
	 * instantiation or an exception thrown inside a constructor is logged and turned into a null
	 * return, so callers must check the result.
	 */
	public static <T> T newInstance(Class<T> clazz, Class[] parameterType, Object... initargs) {
		Assert.notNull(clazz);
		try {
			if (parameterType == null || parameterType.length == 0) {
				return clazz.newInstance();
			} else {
				Constructor<T> constructor = clazz.getConstructor(parameterType);
				return constructor.newInstance(initargs);
			}
		} catch (NoSuchMethodException e) {
			logger.error(e.getMessage());
		} catch (InstantiationException e) {
			logger.error(e.getMessage());
		} catch (IllegalAccessException e) {
			logger.error(e.getMessage());
		} catch (InvocationTargetException e) {
			logger.error(e.getMessage());
		}
		return null;
	}

	/**
	 * The instanceof checks are all false for null, so testing for null after them still gives
	 * Object.class.
	 */
	private static Class getClass(Object o) {
		if (o instanceof Boolean) {
			return boolean.class;
		}
		if (o instanceof Byte) {
			return byte.class;
		}
		if (o instanceof Short) {
			return short.class;
		}
		if (o instanceof Integer) {
			return int.class;
		}
		if (o instanceof Long) {
			return long.class;
		}
		if (o instanceof Float) {
			return float.class;
		}
		if (o instanceof Double) {
			return double.class;
		}
		if (o == null) {
			return Object.class;
		}
		return o.getClass();
	}

	/**
	 * Tries a no-arg instance of the named class first and falls back to defaultClass when the
	 * class is not found or cannot be instantiated. The result can still be null if the default
	 * class fails too.
	 */
	@SuppressWarnings("unchecked")
	public static final <T> T create(String className, Class<T> defaultClass) {
		Assert.notNull(className);
		Assert.notNull(defaultClass);
		try {
			Class<T> clazz = (Class<T>) Class.forName(className);
			T instance = JWUtil.newInstance(clazz);
			if (instance != null) {
				return instance;
			}
		} catch (ClassNotFoundException e) {
			logger.error(e.getMessage());
		}
		return JWUtil.newInstance(defaultClass);
	}

}
