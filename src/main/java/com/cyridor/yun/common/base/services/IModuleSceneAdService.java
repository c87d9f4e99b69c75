package com.cyridor.yun.common.base.services;

/** The ad module's service to other modules. */
public interface IModuleSceneAdService {
    int getSDKVersionCode();
}
