/*
 * Declares a subclass of BaseModel with no members of its own, so it carries only what BaseModel
 * provides.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;

public class EmptyApi extends BaseModel {
}
