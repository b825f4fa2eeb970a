package app.sollenor.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

/**
 * Launches ProspectReplyJob with aliasPrefix and the five state holders in field order. Every
 * click starts a new job.
 */
public final class LoadDataAction implements Function0 {

   public final CoroutineScope scope;
   public final int aliasPrefix;
   public final MutableState databaseInfo;
   public final MutableState databaseInfo2;
   public final MutableState databaseInfo3;
   public final MutableState databaseInfo4;
   public final MutableState databaseInfo5;

   public LoadDataAction(
      final int aliasPrefix,
      final CoroutineScope scope,
      final MutableState databaseInfo,
      final MutableState databaseInfo2,
      final MutableState databaseInfo3,
      final MutableState databaseInfo4,
      final MutableState databaseInfo5
   ) {
      this.scope = scope;
      this.aliasPrefix = aliasPrefix;
      this.databaseInfo = databaseInfo;
      this.databaseInfo2 = databaseInfo2;
      this.databaseInfo3 = databaseInfo3;
      this.databaseInfo4 = databaseInfo4;
      this.databaseInfo5 = databaseInfo5;
   }

   @Override
   public final Object invoke() {
      ProspectReplyJob job = new ProspectReplyJob(
         this.aliasPrefix,
         this.databaseInfo,
         this.databaseInfo2,
         this.databaseInfo3,
         this.databaseInfo4,
         this.databaseInfo5
      );
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
      return Unit.INSTANCE;
   }
}
