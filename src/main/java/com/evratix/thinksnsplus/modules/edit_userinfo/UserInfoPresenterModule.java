/*
 * Supplies the view given to the constructor wherever the Dagger graph asks for
 * UserInfoContract.View, such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import dagger.Provides;

@dagger.Module
public class UserInfoPresenterModule {
     private UserInfoContract.View view;

     public UserInfoPresenterModule(UserInfoContract.View view){
          this.view = view;
     }

     @Provides
     UserInfoContract.View provideView(){
         return this.view;
     }
}
