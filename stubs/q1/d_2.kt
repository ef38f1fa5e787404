// Stand-in for the short compiled name of lifecycle-compose's LifecycleResumeEffectScope.
package q1

class d_2
