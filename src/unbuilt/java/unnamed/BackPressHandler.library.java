// Library parts cut out of BackPressHandler.java (not built: kind 2 is FragmentManager's own Back callback, which the real androidx library provides).
   public BackPressHandler(ScreenHolder screenHolder) {
      // super(false) starts the callback disabled, and kind 2 selects the screen-holder branch of
      // the switch.
      super(false);
      this.kind = 2;
      this.target = screenHolder;
   }

         case 2: {
            ScreenHolder screenHolder = (ScreenHolder)target;
            // Pending actions run before the back-callback flag is read.
            screenHolder.execPendingActions(true);
            if (screenHolder.backCallback.enabled) {
               screenHolder.popBackStackImmediate();
            } else {
               // When the holder's own callback is disabled, Back goes on to the owner's
               // dispatcher instead of popping the back stack.
               screenHolder.dispatcherOwner.getDispatcher().dispatchBackPressed();
            }
            break;
         }
