/*
 * Declares the photo selector graph, which PhotoSeletorImplModule alone fills.
 */
package com.evratix.baseproject.impl.photoselector;

import dagger.Component;

@Component(modules = PhotoSeletorImplModule.class)
public interface PhotoSelectorImplComponent {
    PhotoSelectorImpl photoSelectorImpl();
}
