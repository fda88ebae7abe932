import os
import sys

RESOURCES = os.path.join(os.path.dirname(__file__), '..', '..', '..', 'main', 'jsii', 'resources', 'data-loader')
for folder in ('processor', 'trigger'):
    sys.path.insert(0, os.path.abspath(os.path.join(RESOURCES, folder)))
