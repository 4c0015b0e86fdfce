/*
 * Serializable model with no fields of its own.
 */
package com.yj.zhangzhongji.entity;

import java.io.Serializable;

public class IncomeAndExpendListInfo implements Serializable {
}
