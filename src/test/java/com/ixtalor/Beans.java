package com.ixtalor;

import java.lang.reflect.Field;

/** Fills a pojo's fields by name, as the server's data would: bean(Video.class, "videoId", 22, "videoName", "x"). */
public final class Beans {
	public static <T> T bean(Class<T> type, Object... namesAndValues) {
		try {
			T bean = type.getDeclaredConstructor().newInstance();
			for (int i = 0; i < namesAndValues.length; i += 2) {
				Field field = type.getDeclaredField((String) namesAndValues[i]);
				field.setAccessible(true);
				field.set(bean, namesAndValues[i + 1]);
			}
			return bean;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(type.getSimpleName(), e);
		}
	}
}
